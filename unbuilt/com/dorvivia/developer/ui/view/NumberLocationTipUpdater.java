/*
 * Runs as a Kotlin coroutine body that swaps the result-tip image on the number-location screen
 * according to the flag it was built with. create copies the flag and activity into a new instance
 * bound to the given continuation, invoke builds that copy and runs its body at once, and
 * invokeSuspend does the work without suspending.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNumberLocationBinding;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class NumberLocationTipUpdater extends SuspendLambdaBase implements Function2 {
    public final boolean noWarning;
    public final NumberLocationActivity activity;

    public NumberLocationTipUpdater(boolean z, NumberLocationActivity numberLocationActivity, Continuation continuation3) {
        super(2, continuation3);
        this.noWarning = z;
        this.activity = numberLocationActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NumberLocationTipUpdater(this.noWarning, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NumberLocationTipUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSignals = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so the image only changes after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        NumberLocationActivity numberLocationActivity = this.activity;
        // A true flag shows the no-warning drawable, and false shows the default tip from the
        // mipmap resources.
        if (this.noWarning) {
            ActivityNumberLocationBinding binding = numberLocationActivity.mBinding;
            // The binding is assigned after construction, so running before that throws
            // UninitializedPropertyAccessException naming mBinding rather than a bare
            // NullPointerException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.ivResultTip.setImageResource(R.drawable.ic_search_result_tip_no_warming);
        } else {
            ActivityNumberLocationBinding binding = numberLocationActivity.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.ivResultTip.setImageResource(R.mipmap.ic_search_result_tip);
        }
        return Unit.INSTANCE;
    }
}
