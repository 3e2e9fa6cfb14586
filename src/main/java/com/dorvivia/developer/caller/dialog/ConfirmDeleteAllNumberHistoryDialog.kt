/*
 * Asks the user to confirm deleting the whole number history in a BaseDialogFragment. The delete
 * and cancel buttons each get a ConfirmDeleteClickListener that holds this dialog and an index.
 * Listener lookup goes through getListener, which returns null when neither the parent fragment
 * nor the activity implements ConfirmDeleteAllNumberHistoryDialogListener.
 */
package com.dorvivia.developer.caller.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvivia.caller.id.phone.number.location.databinding.DialogConfirmDeleteAllNumberHistoryBinding
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment
import com.dorvivia.developer.ui.view.ConfirmDeleteAllNumberHistoryDialogListener
import com.dorvivia.developer.ui.view.ConfirmDeleteClickListener

class ConfirmDeleteAllNumberHistoryDialog : BaseDialogFragment() {

    lateinit var mBinding: DialogConfirmDeleteAllNumberHistoryBinding

    // Resolves the listener from the parent fragment first, then from the host activity.
    fun getListener(): ConfirmDeleteAllNumberHistoryDialogListener? {
        return when {
            parentFragment is ConfirmDeleteAllNumberHistoryDialogListener -> parentFragment as ConfirmDeleteAllNumberHistoryDialogListener
            activity is ConfirmDeleteAllNumberHistoryDialogListener -> activity as ConfirmDeleteAllNumberHistoryDialogListener
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated from the fragment's own layoutInflater with no parent, so the
        // inflater and container passed in are not used here.
        mBinding =
            DialogConfirmDeleteAllNumberHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 marks the delete button and index 1 marks the cancel button for the shared
        // listener class.
        mBinding.btnDelete.setOnClickListener(ConfirmDeleteClickListener(this, 0))
        mBinding.btnCancel.setOnClickListener(ConfirmDeleteClickListener(this, 1))
    }

}
