/*
 * Shows the supported languages in a vertical list, lets the user pick one, applies it and closes.
 * The origin passed as ARG_FROM is read from saved state or the intent and written back on every
 * save. When that origin is the splash screen, the activity loads a banner ad, hides the back
 * button and shows the app language title. Rows arrive in two ways: the initial supported list
 * goes through languageLiveData, and later changes to LocaleUtils.selectedLanguage are rebuilt
 * through DispatchFunction. The select button writes the checked row's language back to
 * LocaleUtils and loads it.
 */
package com.dorvivia.developer.caller.ui.language

import android.graphics.Rect
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityLanguageBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.DispatchFunction
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.LanguageItem
import com.dorvivia.developer.ui.view.LanguageListener
import com.dorvivia.developer.ui.view.LocaleUtils
import com.dorvivia.developer.ui.view.MultiModeCallback
import com.dorvivia.developer.ui.view.clickSafely

class LanguageActivity : BaseActivity(), LanguageListener {

    private lateinit var binding: ActivityLanguageBinding
    /**
     * The placement of the entry interstitial, set to "Inter_Enter" by MultiModeCallback mode 14
     * once that ad has closed.
     */
    @JvmField
    var adPlacement: String? = null
    /**
     * The list's adapter; DispatchFunction kind 5 submits the rebuilt rows to it.
     */
    @JvmField
    var adapter: LanguageAdapter? = null
    /**
     * Non-null view of adapter. Reading it before onCreate assigns it throws, so the assignment
     * must come before the list is wired to it.
     */
    var languageAdapter: LanguageAdapter
        get() = adapter ?: throw UninitializedPropertyAccessException("lateinit property languageAdapter has not been initialized")
        set(value) {
            adapter = value
        }

    /**
     * The rows last built by DispatchFunction kind 5, one per language with the chosen one
     * selected.
     */
    @JvmField
    var languages: ArrayList<LanguageItem>? = null
    private var from: String? = null
    private var selectedLanguage: String? = null
    private val languageLiveData = MutableLiveData<List<LanguageItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked first, so after recreation the origin comes from what
        // onSaveInstanceState stored rather than from the intent.
        from = if (savedInstanceState != null) {
            savedInstanceState.getString("ARG_FROM")
        } else {
            intent.getStringExtra("ARG_FROM")
        }
        if(from == NewSplashActivity::class.java.name) {
            BannerAdLoader.load(this, intent, MultiModeCallback(this, 14))
        }
        binding = ActivityLanguageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            ImmersionBarHelper.with(this).apply {
                statusBarDarkFont(true)
                titleBar(it.titleBarALanguage)
                init()
            }

            if (from == NewSplashActivity::class.java.name) {
                // Edits a clone of the title bar's constraints and applies it back: this hides the
                // back button and sets its horizontal bias to 0.5, the centre.
                with(ConstraintSet()) {
                    clone(it.titleBarALanguage)
                    setVisibility(it.btnBackALanguage.id, View.GONE)
                    setHorizontalBias(it.btnBackALanguage.id, 0.5f)
                    applyTo(it.titleBarALanguage)
                }
                it.titleALanguage.setText(R.string.app_language)
            }
        }

        languageLiveData.value = LocaleUtils.supportedLanguages;

        languageAdapter = LanguageAdapter()

        // Every row, the last one included, gets 16dp on its left and right and 10dp below.
        val padding = DimenUtils2.dp(16f)
        val bottom = DimenUtils2.dp(10f)
        binding.listALanguage.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = bottom
                outRect.left = padding
                outRect.right = padding
            }
        })

        binding.listALanguage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listALanguage.adapter = languageAdapter
        binding.btnBackALanguage.clickSafely { finish() }

        // If no row is selected, the chosen language becomes null, which the observer below
        // ignores; LocaleUtils.load still runs and the screen still closes.
        binding.btnSelectALanguage.clickSafely {
            //Get selected language

            LocaleUtils.selectedLanguage.value = languageAdapter.currentList
                .firstOrNull { it.isSelected }?.value
            //Set selected language
            LocaleUtils.load(this)

            finish()
        }

        languageLiveData.observe(this) {
            // Rows are submitted only when one of them is selected. A list whose flags are all
            // false leaves the adapter unchanged.
            val i = it.indexOfFirst { it.isSelected }
            if (i == -1) return@observe

            languageAdapter.submitList(it)
        }

        // When the chosen language changes, DispatchFunction kind 5 rebuilds the rows with that
        // language marked and submits them; a cleared choice leaves the rows as they are.
        LocaleUtils.selectedLanguage.observe(this) { language ->
            if (language != null) {
                DispatchFunction(this, 5).invoke(language)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putString("ARG_FROM", from)
    }

    /**
     * Both save overloads store the origin so onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ARG_FROM", from)
    }

    companion object {
        /**
         * Read by DispatchFunction kind 5 before it rebuilds the rows; it holds no state.
         */
        @JvmField
        val classFlags: Int = 0
    }
}
