/*
 * Maps one argument to a result, with the operation chosen by kind. Many kinds pass the argument
 * to a helper in com.inmobi.media. Others pick a field, an iterator or a type check, or ignore the
 * argument and return Unit.
 */
package com.dorvivia.developer.ui.view;

import androidx.datastore.preferences.core.Preferences;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.google.android.gms.appset.AppSetIdInfo;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MappingFunction implements Function1 {
    /**
     * Chosen at construction; kind 24 and any value not listed below fall to the default branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return com.inmobi.media.B1.a((AppSetIdInfo) obj);
            case 1:
                ContextElement element = (ContextElement) obj;
                // Yields the element only when it is a CoroutineDispatcher and null otherwise, so
                // it can act as a filter.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 2:
                FeedbackItem feedbackItem = (FeedbackItem) obj;
                int i = FeedbackActivity.DEFAULT_VALUE;
                // Throws if the item is null instead of returning a null label.
                Intrinsics.checkNotNullParameter(feedbackItem, "tagItem");
                return feedbackItem.label;
            case 3:
                Throwable th = (Throwable) obj;
                boolean z = FindNumLocationActivity.DEFAULT_FLAG;
                // Kinds 3 and 7 to 11 accept the argument, throw it away and return Unit, so a
                // failure passed in is swallowed.
                return unit;
            case 4:
                return com.inmobi.media.Jh.a((com.inmobi.media.I2) obj);
            case 5:
                return com.inmobi.media.Lg.a((String) obj);
            case 6:
                return com.inmobi.media.Lg.b((String) obj);
            case 7:
                Throwable th2 = (Throwable) obj;
                int i2 = NumberLocationActivity.DEFAULT_INT_VALUE;
                return unit;
            case 8:
                Preferences preferences = (Preferences) obj;
                return unit;
            case 9:
                Throwable th3 = (Throwable) obj;
                return unit;
            case 10:
                Throwable th4 = (Throwable) obj;
                int i3 = NumberSearchHistoryActivity.DEFAULT_INT_VALUE;
                return unit;
            case 11:
                Throwable th5 = (Throwable) obj;
                boolean z2 = RealTimeLocatorActivity.shouldAutoZoom;
                return unit;
            case 12:
                return com.inmobi.media.Se.a((Map.Entry) obj);
            case 13:
                ItemSequence sequence = (ItemSequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                // Returns a fresh iterator over the sequence, so each call starts again from its
                // first element.
                return sequence.iterator();
            case 14:
                IndexedEntry entry = (IndexedEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.value;
            case 15:
                // True only for null input; for example null gives true and an empty string gives
                // false.
                return Boolean.valueOf(obj == null);
            case 16:
                return com.inmobi.media.Vg.a((com.inmobi.media.Wg) obj);
            case 17:
                return com.inmobi.media.Wj.a((com.inmobi.media.I2) obj);
            case 18:
                return com.inmobi.media.ci.b((com.inmobi.media.ki) obj);
            case 19:
                return com.inmobi.media.ci.a((com.inmobi.media.ki) obj);
            case 20:
                return com.inmobi.media.ci.c((com.inmobi.media.ki) obj);
            case 21:
                return com.inmobi.media.ci.a((JSONObject) obj);
            case 22:
                // The argument is unboxed, so a null Integer throws NullPointerException before
                // the helper is reached.
                return com.inmobi.media.d6.a(((Integer) obj).intValue());
            case 23:
                return com.inmobi.media.r7.a((com.inmobi.media.ci) obj);
            default:
                return com.inmobi.media.w3.a((com.inmobi.media.I2) obj);
        }
    }
}
