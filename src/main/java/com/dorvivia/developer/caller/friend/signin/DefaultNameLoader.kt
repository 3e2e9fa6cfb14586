package com.dorvivia.developer.caller.friend.signin

import android.os.Build
import com.dorvivia.developer.caller.friend.SignInActivity

/**
 * Offers the device model as the default display name: an empty name field gets it, with the
 * cursor at its end, and the continue button becomes selected so the user can go on without
 * typing.
 */
class DefaultNameLoader(val activity: SignInActivity) {
    fun start() {
        val model = Build.MODEL
        // With no model name, both the field and the button are left as they are.
        if (model.isNullOrBlank()) {
            return
        }
        val nameField = activity.binding.etName
        if (nameField.text.isNullOrEmpty()) {
            nameField.setText(model)
        }
        // Moves the cursor to the end whether the name was filled in here or typed before.
        nameField.setSelection(nameField.text?.length ?: 0)
        activity.binding.btnContinue.isSelected = true
    }
}
