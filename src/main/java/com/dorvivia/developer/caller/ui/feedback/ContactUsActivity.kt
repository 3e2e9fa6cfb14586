package com.dorvivia.developer.caller.ui.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.activity.BaseActivity

/**
 * "Contact us" from the feedback screen (started for request 1): shows the feedback address and
 * opens an e-mail to it. Sending returns RESULT_OK; any result closes the feedback screen.
 */
class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        findViewById<View>(R.id.contact_us_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<View>(R.id.contact_us_send).setOnClickListener {
            // SENDTO with a bare "mailto:" lists only e-mail apps. The address goes in EXTRA_EMAIL
            // as an array.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
            try {
                startActivity(emailIntent)
                // RESULT_OK is only set once an e-mail app was started.
                setResult(RESULT_OK)
                finish()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.droid_no_email), Toast.LENGTH_LONG).show()
            }
        }
    }
}
