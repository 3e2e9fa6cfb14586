/*
 * Lets the user pick feedback reasons, type a comment and send both as an e-mail draft, with
 * FeedbackViewModel holding all the state. Taps and text changes go to the view model as UI
 * events. Three StateFlows are collected back to redraw the text field, the five reason rows and
 * the submit button. Submitting marks the draft as dismissed before the mail app opens, so onStop
 * clears the stored draft instead of saving it. Leaving any other way with non-blank text saves
 * the draft to DataStore as JSON. The contact screen and the mail app share one request code, so a
 * result from either closes this screen.
 */
package com.dorvivia.developer.caller.ui.feedback

import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFeedbackBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DismissEvent
import com.dorvivia.developer.ui.view.FeedbackData
import com.dorvivia.developer.ui.view.FeedbackItem
import com.dorvivia.developer.ui.view.FeedbackJsonAdapter
import com.dorvivia.developer.ui.view.FeedbackToRestoreKey
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.SelectEvent
import com.dorvivia.developer.ui.view.TextChangedEvent
import com.dorvivia.developer.ui.view.dataStore
import com.google.gson.GsonBuilder
import io.reactivex.Single
import kotlinx.coroutines.launch
import java.util.Date

class FeedbackActivity : BaseActivity() {
    private val bindingLazy = lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    private val viewModelLazy = ViewModelLazy(
        FeedbackViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    /**
     * Shared by the contact screen and the e-mail intent, so onActivityResult treats results from
     * both alike.
     */
    private val _requestCode = 1

    val binding by bindingLazy
    val viewModel by viewModelLazy

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Each setter runs only when the state differs, so repeated emissions of the same selection
     * change nothing. Unselected icons are INVISIBLE rather than GONE, so rows keep their layout
     * when toggled.
     */
    private fun updateItemState(
        layout: ConstraintLayout,
        textView: TextView,
        icon: ImageView,
        selected: Boolean,
    ) {
        if (selected) {
            if (!layout.isSelected) {
                layout.isSelected = true
            }
            val color = ResourcesCompat.getColor(resources, R.color.FF2489F0, null)
            if (textView.currentTextColor != color) {
                textView.setTextColor(color)
            }
            if (icon.visibility != View.VISIBLE) {
                icon.visibility = View.VISIBLE
            }
        } else {
            if (layout.isSelected) {
                layout.isSelected = false
            }
            val color = ResourcesCompat.getColor(resources, R.color.FF666666, null)
            if (textView.currentTextColor != color) {
                textView.setTextColor(color)
            }
            if (icon.visibility != View.INVISIBLE) {
                icon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The toolbar back icon calls this too, so both ways out log the same event.
     */
    override fun onBackPressed() {
        Analytics.logEventWithLabel("feedback_page_click", "back_without_submit")
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code counts, so a cancelled mail draft or contact screen still closes this
        // one with RESULT_OK.
        if (requestCode == _requestCode) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(ImmersionBarHelper.with(this)) {
            statusBarDarkFont(false)
            init()
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        // Each row sends a SelectEvent that toggles its reason in the view model. The row is
        // redrawn only by the selectedItemsFlow collector below.
        binding.incorrectLocation.setOnClickListener {
            viewModel.handleUiEvent(
                SelectEvent(
                    FeedbackItem.INCORRECT_NUMBER_LOCATION,
                ),
            )
        }
        binding.incorrectLabel.setOnClickListener {
            viewModel.handleUiEvent(
                SelectEvent(
                    FeedbackItem.INCORRECT_NUMBER_LABEL,
                ),
            )
        }
        binding.failToRespond.setOnClickListener {
            viewModel.handleUiEvent(
                SelectEvent(
                    FeedbackItem.CANT_GET_RESPONSE_AFTER_UNLOCK,
                ),
            )
        }
        binding.notSatisfied.setOnClickListener {
            viewModel.handleUiEvent(
                SelectEvent(
                    FeedbackItem.NOT_SATISFIED_WITH_APP,
                ),
            )
        }
        binding.other.setOnClickListener {
            viewModel.handleUiEvent(
                SelectEvent(
                    FeedbackItem.OTHER,
                ),
            )
        }
        // The dismiss event must come first. It clears restoreDraft, so the onStop that follows
        // when the mail app covers this screen removes the stored draft instead of saving it.
        binding.submit.setOnClickListener {
            viewModel.handleUiEvent(DismissEvent.INSTANCE)
            sendFeedback()
        }
        // Every edit is pushed to the view model, which also recomputes whether submit is enabled.
        binding.edit.addTextChangedListener {
            viewModel.handleUiEvent(
                TextChangedEvent(
                    it,
                ),
            )
        }
        binding.contact.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    ContactUsActivity::class.java,
                ),
                _requestCode,
            )
        }
        // Comparing before setText stops a loop, since setting the text fires the watcher above,
        // which would push the same text back. In practice this path fills in a restored draft.
        lifecycleScope.launch {
            viewModel.feedbackTextFlow.collect {
                if (binding.edit.text.toString() != it) {
                    binding.edit.setText(it)
                }
            }
        }
        // On each emission, all five rows are redrawn from whether their reason is in the list.
        lifecycleScope.launch {
            viewModel.selectedItemsFlow.collect { items ->
                updateItemState(
                    binding.incorrectLocation,
                    binding.incorrectLocationText,
                    binding.incorrectLocationIcon,
                    FeedbackItem.INCORRECT_NUMBER_LOCATION in items,
                )
                updateItemState(
                    binding.incorrectLabel,
                    binding.incorrectLabelText,
                    binding.incorrectLabelIcon,
                    FeedbackItem.INCORRECT_NUMBER_LABEL in items,
                )
                updateItemState(
                    binding.failToRespond,
                    binding.failToRespondText,
                    binding.failToRespondIcon,
                    FeedbackItem.CANT_GET_RESPONSE_AFTER_UNLOCK in items,
                )
                updateItemState(
                    binding.notSatisfied,
                    binding.notSatisfiedText,
                    binding.notSatisfiedIcon,
                    FeedbackItem.NOT_SATISFIED_WITH_APP in items,
                )
                updateItemState(
                    binding.other,
                    binding.otherText,
                    binding.otherIcon,
                    FeedbackItem.OTHER in items,
                )
            }
        }
        // Submit follows the view model's rule: at least 5 trimmed characters and at least one
        // reason.
        lifecycleScope.launch {
            viewModel.submitEnabledFlow.collect {
                binding.submit.isEnabled = it
            }
        }
        val feedback = binding.feedback
        // The layout margin is captured once, so each insets pass sets the original margin plus
        // the keyboard height instead of adding up. For example, a 16 px margin with an 800 px
        // keyboard becomes 816 px and returns to 16 px when the keyboard closes. A missing margin
        // counts as 0.
        val bottomMargin =
            (feedback.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: DEFAULT_VALUE
        // Keeps the feedback view above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(feedback) { _, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            (feedback.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = bottomMargin + imeBottom
                feedback.layoutParams = it
            }
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    /**
     * Hands the feedback on as the feedback variant (FeedbackClickListener) does: an e-mail draft
     * to the feedback address with the text, the chosen reasons and the device details. The mail
     * app's result comes back under the contact request code, which closes this screen with
     * RESULT_OK; without a mail app a toast is shown and the screen stays.
     */
    private fun sendFeedback() {
        // Each chosen reason logs its lower-cased name; for example, OTHER logs "other".
        val items = viewModel.selectedItems.value
        items.forEach {
            Analytics.logEventWithLabel("feedback_page_click", it.name.lowercase())
        }
        // Falls back to an empty name if the package lookup fails.
        val versionName: String? = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // API 28 and above use longVersionCode, and older releases use versionCode. The type is
        // Any so that the Long, the Int and the empty fallback all fit into the string below.
        val version: Any = try {
            if (Build.VERSION.SDK_INT >= 28) {
                packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                packageManager.getPackageInfo(packageName, 0).versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val metrics = resources.displayMetrics
        val memoryInfo = ActivityManager.MemoryInfo().also {
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }
        // Shows used memory over total memory, each formatted as a size string.
        val ram = "Ram ${Formatter.formatFileSize(applicationContext, memoryInfo.totalMem - memoryInfo.availMem)}/" +
            Formatter.formatFileSize(applicationContext, memoryInfo.totalMem)
        // From API 24 this uses the first system locale's language; older releases have a single
        // locale.
        val langCode: String =
            if (Build.VERSION.SDK_INT >= 24) Resources.getSystem().configuration.locales.get(0).language
            else Resources.getSystem().configuration.locale.language
        // Produces one parenthesised line such as "(App v…(…), Model: …, OS …, Screen 1080*2340,
        // Dpi440, Ram 2.1 GB/4.0 GB, en, <date>)", with the date in Date's default text form.
        val deviceData = "(" + listOf(
            "App v$versionName($version)",
            "Model: ${Build.MODEL}",
            "OS ${Build.VERSION.RELEASE}",
            "Screen ${metrics.widthPixels}*${metrics.heightPixels}",
            "Dpi${metrics.densityDpi}",
            ram,
            langCode,
            Date(),
        ).joinToString(", ") + ")"
        val reasons = items.joinToString(", ") { it.name }
        // Sections are separated by blank lines; without reasons the Tag line is left out.
        val body = listOfNotNull(
            viewModel.feedbackText.value,
            if (TextUtils.isEmpty(reasons)) null else "Tag: $reasons",
            deviceData,
        ).joinToString("\n\n")
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps. The recipient comes
        // from a string resource, and the body carries the text, the tags and the device line.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
            putExtra(Intent.EXTRA_SUBJECT, "Feedback for Caller ID - Number locator, app version is $versionName")
            putExtra(Intent.EXTRA_TEXT, body)
        }
        // startActivityForResult throws ActivityNotFoundException when no app handles the intent.
        try {
            startActivityForResult(emailIntent, _requestCode)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.droid_no_email), Toast.LENGTH_LONG).show()
        }
    }

    override fun onStop() {
        super.onStop()
        val model = viewModel
        // After a submit, the stored draft is removed. Otherwise the draft is saved only when the
        // text is non-blank, so leaving with blank text keeps any earlier saved draft as it was.
        if (!model.restoreDraft) {
            model.getApplication<Application>().dataStore.updateDataAsync { preferences ->
                val mutablePreferences = preferences.toMutablePreferences()
                mutablePreferences.remove(FeedbackToRestoreKey)
                Single.just<Preferences>(mutablePreferences)
            }
        } else if (!TextUtils.isEmpty(model.feedbackTextFlow.value.trim())) {
            val data = FeedbackData(
                model.selectedItems.value,
                model.feedbackText.value,
            )
            // Uses the same adapter setup as the view model's reader, so the saved JSON parses
            // back on the next visit.
            val gson = GsonBuilder()
                .registerTypeAdapter(FeedbackData::class.java, FeedbackJsonAdapter(0))
                .registerTypeAdapter(FeedbackItem::class.java, FeedbackJsonAdapter(1))
                .create()
            val json = gson.toJson(data)
            val application = model.getApplication<MyApp>()
            // The write is asynchronous and is not awaited while the screen goes on stopping.
            application.dataStore.updateDataAsync { preferences ->
                val mutablePreferences = preferences.toMutablePreferences()
                mutablePreferences[FeedbackToRestoreKey] = json
                Single.just<Preferences>(mutablePreferences)
            }
        }
    }
}
