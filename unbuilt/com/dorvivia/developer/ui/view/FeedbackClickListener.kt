/*
 * Turns a click on a feedback screen view into an action chosen by the id passed at construction.
 * Ids 0 to 6 either go back or send one reason event to the activity's view model. Every other id
 * submits: it dispatches the submit command, logs each chosen reason and the details text, and
 * builds an e-mail draft from the details, the reasons and a line of app and device facts. The
 * listener reads the view model's reasons and details only after dispatching submit, so the draft
 * and logs reflect whatever those hold at that moment.
 */
package com.dorvivia.developer.ui.view

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity
import java.util.Date

/**
 * One listener is made per view; the activity supplies the view model, package manager, resources
 * and request code that every branch uses.
 */
class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any id outside the companion constants, such as 7 or -1, falls through to the submit
        // branch.
        when (actionId) {
            PRESS_BACK -> activity.onBackPressed()
            FAIL_TO_LOCATE -> activity.viewModel.dispatch(FeedbackEvent(FeedbackReason.FailToLocate))
            FEW_FEATURE -> activity.viewModel.dispatch(FeedbackEvent(FeedbackReason.FewFeature))
            FAKE_LOCATION -> activity.viewModel.dispatch(FeedbackEvent(FeedbackReason.FakeLocation))
            TOO_MUCH_ADS -> activity.viewModel.dispatch(FeedbackEvent(FeedbackReason.TooMuchAds))
            APP_CRASH -> activity.viewModel.dispatch(FeedbackEvent(FeedbackReason.AppCrash))
            OTHERS -> activity.viewModel.dispatch(FeedbackEvent(FeedbackReason.Other))
            else -> {
                // Submit: log the chosen reasons, then open an e-mail draft with the feedback and device details
                activity.viewModel.dispatch(FeedbackCommand.submit)

                activity.viewModel.reasons.value.forEach {
                    // The label is lowercased, split on single spaces and joined with underscores,
                    // so "Fail To Locate" is logged as "fail_to_locate".
                    EventLogger.log("feedback_page_click", it.label.lowercase().split(" ").joinToString("_"))
                }

                EventLogger.log("feedback_details", activity.viewModel.details.value)

                // API 28 and above give the Long longVersionCode, older versions the Int
                // versionCode; typing it as Any lets either go into the "App v…(…)" text.
                val version: Any = if (Build.VERSION.SDK_INT >= 28) {
                    activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode
                } else {
                    activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
                }
                val versionName: String? = try {
                    activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                val date = Date()
                val device = Build.MODEL.let { "Model: $it" }
                val os = "OS ${Build.VERSION.RELEASE}"
                val screen = "Screen ${activity.resources.displayMetrics.run {
                    "${widthPixels}*${heightPixels}"
                }}"
                val screenDPI = "Dpi${activity.resources.displayMetrics.densityDpi}"
                val ram = activity.run {
                    val mi = ActivityManager.MemoryInfo().also {
                        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
                    }
                    // The figure is total minus available memory, so it holds used RAM: with 4 GB
                    // total and 1.5 GB free the text reads about "Ram 2.5 GB/4.0 GB".
                    val availableSize =
                        Formatter.formatFileSize(this.applicationContext, mi.totalMem - mi.availMem)
                    val totalSize = Formatter.formatFileSize(this.applicationContext, mi.totalMem)
                    "Ram $availableSize/$totalSize"
                }
                val appName = "App v$versionName($version)"
                // Resources.getSystem reads the device language rather than the app's; API 24 and
                // above take the first entry of the locale list.
                val langCode: String =
                    if (Build.VERSION.SDK_INT >= 24) Resources.getSystem().configuration.locales.get(
                        0
                    ).language else Resources.getSystem().configuration.locale.language
                // The facts are joined in a fixed order inside parentheses, for example "(App
                // v1.2(12), Model: X, OS 13, Screen 1080*2400, Dpi440, Ram …, en,
                // <Date.toString()>)".
                val feedbackData: String = "(${
                    mutableListOf(
                        appName,
                        device,
                        os,
                        screen,
                        screenDPI,
                        ram,
                        langCode,
                        date
                    ).joinToString(", ")
                })"

                val feedbackDetails = activity.viewModel.details.value
                // joinToString never returns null, so with no reasons chosen this is "" and the
                // Tag line is left out below.
                val feedbackReason: String? = activity.viewModel.reasons.value.joinToString(", ") { it.label }
                val droidEmail = "feedback@developer.example"
                val emailList = arrayOf(droidEmail).toList()
                var emailFeedbackString = "Feedback for Caller ID - Number locator"
                val applicationContext: Context = activity.applicationContext
                val subjectVersionName: String? = try {
                    applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                // listOfNotNull drops only the missing Tag entry; the details stay even when
                // empty, and the sections are separated by blank lines.
                val feedback = listOfNotNull(
                    feedbackDetails,
                    if (TextUtils.isEmpty(feedbackReason))  null else "Tag: $feedbackReason",
                    feedbackData
                ).joinToString("\n\n")
                val emailBody = feedback
                var emailIntent: Intent? = null
                // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps, while
                // the recipient goes in EXTRA_EMAIL.
                emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emailList.toTypedArray())
                    // The subject becomes "Feedback for Caller ID - Number locator, app version is
                    // <versionName>".
                    emailFeedbackString += ", app version is $subjectVersionName"
                    putExtra(Intent.EXTRA_SUBJECT, emailFeedbackString)
                    putExtra(Intent.EXTRA_TEXT, emailBody)
                }
                // If no app can handle the intent, a toast is shown and nothing is started.
                if (emailIntent.resolveActivity(activity.packageManager) == null) {
                    Toast.makeText(activity, activity.getString(R.string.droid_no_email), Toast.LENGTH_LONG).show()
                    emailIntent = null
                }
                // Starting for a result with the activity's requestCode lets the activity react
                // when the mail app returns.
                emailIntent?.let { activity.startActivityForResult(it, activity.requestCode) }

            }
        }
    }

    /**
     * These values are the actionId codes that select the non-submit branches in onClick.
     */
    private companion object {
        const val PRESS_BACK = 0
        const val FAIL_TO_LOCATE = 1
        const val FEW_FEATURE = 2
        const val FAKE_LOCATION = 3
        const val TOO_MUCH_ADS = 4
        const val APP_CRASH = 5
        const val OTHERS = 6
    }
}
