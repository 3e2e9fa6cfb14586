/*
 * Shows a dialog that reports the user's choice to retentionListener: cancelling it or clicking
 * view c calls closeClick, and clicking view b calls subscribe. Each click handler dismisses
 * first, allowing state loss, and then notifies the listener. The listener is read only when an
 * event fires, so it can be assigned any time before then.
 */
package com.dorvivia.developer.caller.ui.subscribe.dialog

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvivia.caller.id.phone.number.location.databinding.DialogFreeTrialRetentionBinding
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment
import com.dorvivia.developer.ui.view.ViewCallbackAdapter

class SubsFreeTrialRetentionDialog : BaseDialogFragment() {

    private val binding: DialogFreeTrialRetentionBinding by lazy {
        DialogFreeTrialRetentionBinding.inflate(layoutInflater)
    }

    var retentionListener: ViewCallbackAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Cancelling the dialog, for example with back, bypasses the click handlers, so
            // closeClick is also reported here.
            setOnCancelListener { retentionListener?.closeClick() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        widthRatio = 0.7777F
        binding.c.setOnClickListener {
            dismissAllowingStateLoss()
            retentionListener?.closeClick()
        }
        binding.b.setOnClickListener {
            dismissAllowingStateLoss()
            retentionListener?.subscribe()
        }
        // Adds underlining to view b's text and keeps the flags it already had.
        binding.b.paintFlags = binding.b.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        return binding.root
    }
}
