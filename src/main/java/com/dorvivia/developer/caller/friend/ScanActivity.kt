package com.dorvivia.developer.caller.friend

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.ActionHandler
import com.dorvivia.developer.ui.view.EnterCodeTarget
import com.dorvivia.developer.ui.view.LoginTask

/**
 * Stands in for scanning a friend's QR code (the camera is a device this build does not drive):
 * the user types the code the QR holds, and it is added like an entered code.
 */
class ScanActivity : BaseActivity() {
    /**
     * Set in onCreate; submitCode reads it, so it must not run before the view is built.
     */
    lateinit var codeInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(this)
        title.setText(R.string.friend_scan_code)
        codeInput = EditText(this)
        codeInput.setHint(R.string.friend_code_hint)
        codeInput.isSingleLine = true
        codeInput.imeOptions = EditorInfo.IME_ACTION_GO
        val submit = Button(this)
        submit.setText(R.string.friend_submit)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(padding, padding, padding, padding)
        content.addView(title)
        content.addView(codeInput)
        content.addView(submit)
        setContentView(content)
        submit.setOnClickListener { submitCode() }
        // The keyboard's Go key submits like the button; other actions return false so their
        // default handling still runs.
        codeInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitCode()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Sends the typed code to the server; an empty field sends nothing.
     */
    fun submitCode() {
        // Spaces around the code are dropped, so a field holding only spaces counts as empty.
        val code = codeInput.text.toString().trim()
        if (code.isEmpty()) {
            return
        }
        // LoginTask runs on the shared executor; its result reaches EnterCodeTarget through this
        // handler.
        val callback = ActionHandler(1, false)
        callback.target = EnterCodeTarget(this)
        MyApp.getSharedExecutor().execute(LoginTask(callback, code))
    }
}
