/*
 * Presents a rating dialog sized to part of the screen width. Its face, texts and action button
 * are replaced through bindContent as the rating changes. onAttach rejects any host that does not
 * implement BaseActivityCallbacks, and onCreateView fills mBinding. onViewCreated then styles the
 * window and registers a CallbackWrapper on the rating bar and an AnimatorListener on the hint
 * animation, both holding this fragment.
 */
package com.dorvivia.developer.caller.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.dorvivia.caller.id.phone.number.location.databinding.FragmentDialogRateBinding
import com.dorvivia.developer.caller.ui.view.customratebar.CustomRatingBar
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnimatorListener
import com.dorvivia.developer.ui.view.CallbackWrapper
import com.dorvivia.developer.ui.view.DimenUtils
import com.dorvivia.developer.ui.view.BaseActivityCallbacks

/**
 * Rating dialog whose host activity must implement BaseActivityCallbacks (the rating answers; the
 * exception still calls it RateDialogListener); content is swapped through
 * bindContent as the rating changes.
 */
class RateDialogFragment : DialogFragment() {

    lateinit var mBinding: FragmentDialogRateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogRateBinding.inflate(inflater, container, false).let {
            mBinding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole block is skipped when the dialog or its window is null. Otherwise it turns off
        // cancel on outside touch and clears the window background.
        dialog?.window?.run {
            dialog?.setCanceledOnTouchOutside(false)
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            // On a 1080-pixel-wide screen the input here is 849.96. The height is MATCH_PARENT, so
            // the window spans the full screen height.
            params.width = DimenUtils.originalPxValueWithFactorSuspend(resources.displayMetrics.widthPixels * 0.787F)
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
        }

        (mBinding.ratingBarRate as CustomRatingBar).setOnRatingChangeListener(CallbackWrapper(this, 23))
        mBinding.rateHintAnimRD.addAnimatorListener(AnimatorListener(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throwing here stops the attach, so the dialog never reaches view creation without a host
        // of that type.
        if (context !is BaseActivityCallbacks) {
            throw IllegalStateException("Activity attached must implements interface RateDialogListener")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The close label is logged before the default cancel handling runs.
        Analytics.logEventWithLabel("rating_popup_click", "close")
        super.onCancel(dialog)
    }

    fun bindContent(
        @DrawableRes expressionRes: Int,
        @StringRes title: Int,
        @StringRes desc: Int,
        @StringRes buttonText: Int,
        listener: View.OnClickListener
    ) {
        // This reads mBinding, so it must be called after onCreateView. The image, the activation
        // and the click listener are applied on every call, and the new listener replaces the
        // previous one.
        mBinding.ivExpressionRate.setImageResource(expressionRes)

        // Each text is reset only when the shown text differs from the resolved string, so
        // repeating the same ids leaves these views untouched.
        if (!TextUtils.equals(mBinding.tvTitleRate.text, getString(title))) {
            mBinding.tvTitleRate.setText(title)
        }

        if (!TextUtils.equals(mBinding.tvDescRate.text, getString(desc))) {
            mBinding.tvDescRate.setText(desc)
        }

        if (!TextUtils.equals(mBinding.btnRate.text, getString(buttonText))) {
            mBinding.btnRate.setText(buttonText)
        }

        if (!mBinding.btnRate.isActivated) {
            mBinding.btnRate.isActivated = true
        }

        mBinding.btnRate.setOnClickListener(listener)
    }

}
