package com.dorvivia.developer.caller.friend

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.SpUtils

/**
 * Shows the user's invitation code (the one kept at sign-in) for a friend to read or scan.
 */
class ShowCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(this)
        title.setText(R.string.friend_show_my_code)
        val code = TextView(this)
        // Reads the value stored under "unique code"; with nothing stored, the field shows the ""
        // fallback.
        code.text = SpUtils.getString(this, "unique code", "")
        // setTextSize(float) takes scaled pixels, so this is 32 sp and follows the user's font
        // size.
        code.textSize = 32f
        code.gravity = Gravity.CENTER
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(padding, padding, padding, padding)
        content.addView(title)
        content.addView(code)
        setContentView(content)
    }
}
