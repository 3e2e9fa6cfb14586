/*
 * Shows the tutorial screen: the binding is created on first use and set as content, the status
 * bar is made immersive with dark icons over the title, the back view gets a click handler, and
 * the id text shows the stored "unique code" preference.
 */
package com.dorvivia.developer.caller.tutorial

import android.os.Bundle
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityTutorialBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.SpUtils
import com.dorvivia.developer.ui.view.TutorialInvokable
import com.dorvivia.developer.ui.view.TypeUtils

class TutorialActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread, as onCreate does.
     */
    private val binding: ActivityTutorialBinding by lazy(LazyThreadSafetyMode.NONE) {
        TutorialInvokable(this, 1).invoke() as ActivityTutorialBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 沉浸式状态栏
        ImmersionBarHelper.with(this).apply {
            titleBar(binding.tvTitle)
            statusBarDarkFont(true)
            init()
        }
        TypeUtils.setOnClick(binding.back, TutorialInvokable(this, 0))
        binding.uniqueId.text = SpUtils.getString(this, "unique code", "")
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
