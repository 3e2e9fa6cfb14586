package com.dorvivia.developer.caller.friend

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.activity.BaseActivity

/**
 * The help page of the friend settings: names the real-time locator and the app.
 */
class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 16 dp to pixels for the padding; a density of 2.0 gives 32 px and 3.0 gives 48
        // px, with any fraction cut off.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(this)
        title.setText(R.string.friend_title)
        val appName = TextView(this)
        appName.setText(R.string.app_name)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(padding, padding, padding, padding)
        content.addView(title)
        content.addView(appName)
        setContentView(content)
    }
}
