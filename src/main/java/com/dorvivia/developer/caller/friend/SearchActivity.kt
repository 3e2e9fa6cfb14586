package com.dorvivia.developer.caller.friend

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.activity.BaseActivity

/**
 * Search among friends: the keyword typed here is posted to FriendSettingActivity.currentKeyword,
 * whose observers (the locator map) pick out the matching friend, and the page closes.
 */
class SearchActivity : BaseActivity() {
    lateinit var keywordInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        keywordInput = EditText(this)
        keywordInput.setHint(R.string.friend_search)
        keywordInput.isSingleLine = true
        keywordInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Refills the field from the companion keyword, which lives for the process, not for this
        // page.
        keywordInput.setText(keyword)
        val search = Button(this)
        search.setText(R.string.friend_search)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(padding, padding, padding, padding)
        content.addView(keywordInput)
        content.addView(search)
        setContentView(content)
        search.setOnClickListener { search() }
        // The keyboard's search key acts like the button; other actions return false and keep
        // their default handling.
        keywordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Posts the trimmed keyword; an empty one posts nothing and keeps the page open.
     */
    fun search() {
        // The trimmed text is stored before the empty check, so an empty search also clears the
        // kept keyword.
        keyword = keywordInput.text.toString().trim()
        if (keyword.isEmpty()) {
            return
        }
        FriendSettingActivity.currentKeyword.value = keyword
        finish()
    }

    companion object {
        /**
         * The last keyword searched; FriendSettingActivity clears it before opening this page.
         */
        var keyword = ""
    }
}
