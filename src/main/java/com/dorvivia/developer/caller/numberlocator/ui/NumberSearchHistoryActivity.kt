/*
 * Shows the number search history screen. onCreate sets up the view and status bar and gets the
 * history DAO. It then attaches a NumberHistoryAdapter whose differ is kept in historyDiffer. Next
 * it subscribes to the DAO's Flowable on an IO thread, so each emitted list reaches that differ on
 * the main thread until ON_DESTROY. It also loads a native ad and a banner, launches
 * NumberSearchHistoryCollector in lifecycleScope and logs a page-display event. Back presses show
 * an interstitial before BackPressHandler runs.
 */
package com.dorvivia.developer.caller.numberlocator.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNumberSearchHistoryBinding
import com.dorvivia.developer.caller.db.AppDatabase
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.ui.view.AdLoadListener
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BackPressHandler
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.ConfirmDeleteAllNumberHistoryDialogListener
import com.dorvivia.developer.ui.view.DeleteAllRunnable
import com.dorvivia.developer.ui.view.HistoryClickListener
import com.dorvivia.developer.ui.view.NumberHistoryClickListener
import com.dorvivia.developer.ui.view.NumberLocatorHistoryDao
import com.dorvivia.developer.ui.view.NumberSearchHistoryCollector
import com.gyf.immersionbar.ImmersionBar
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class NumberSearchHistoryActivity : BaseActivity(),
    ConfirmDeleteAllNumberHistoryDialogListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so every read is expected on one thread. The first
     * read, in setContentView(binding.root), performs the inflation.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNumberSearchHistoryBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate. Reading it before then, including from onConfirmDeleteAll, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNumberSearchHistoryDao: NumberLocatorHistoryDao
    /**
     * Alias of the adapter's differ, so the subscriber can submit lists without holding a
     * reference to the adapter.
     */
    lateinit var historyDiffer: AsyncListDiffer<NumberSearchHistory>

    override fun onBackPressed() {
        // The default back behaviour is not run here. Whatever happens after the interstitial is
        // left to BackPressHandler.
        BannerAdLoader.showInterstitial(this, "Inter_NLHistoryBack", BackPressHandler(this, 20))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // init() applies the settings made before it, so it must stay the last call in this block.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(binding.toolbar)
            init()
        }

        // numberSearchHistoryDao() is the handle to the number search history table.
        mNumberSearchHistoryDao = AppDatabase.getInstance(this).numberSearchHistoryDao()

        binding.recyclerView.apply {
            val historyAdapter = NumberHistoryAdapter(
                NumberHistoryClickListener(this@NumberSearchHistoryActivity, 0),
                NumberHistoryClickListener(this@NumberSearchHistoryActivity, 1)
            )
            // Must be assigned before the Flowable subscription below, because that subscriber
            // calls historyDiffer.submitList.
            historyDiffer = historyAdapter.differ
            adapter = historyAdapter
            // Vertical gap below every history row
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the bottom offset is set, so the first row has no top gap and the last
                    // row also gets the gap.
                    outRect.bottom =
                        this@NumberSearchHistoryActivity.resources
                            .getDimensionPixelSize(R.dimen.number_search_history_item_gap)
                }
            })

        }
        binding.run {
            // HistoryClickListener: 0 goes back, any other value asks to delete all.
            btnDeleteAll.setOnClickListener(HistoryClickListener(this@NumberSearchHistoryActivity, 1))
            btnBack.setOnClickListener(HistoryClickListener(this@NumberSearchHistoryActivity, 0))
        }
        // Keeps the list in sync with the history table until the lifecycle ends
        mNumberSearchHistoryDao
            .getNumberSearchHistoryFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ScopeProvider {
                // Ends with the activity, as a lifecycle scope provider does for a subscription
                // made in onCreate.
                Completable.create { emitter ->
                    lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
                    })
                }
            }))
            .subscribe(
                { historyDiffer.submitList(it) },
                { it.printStackTrace() }
            )
        binding.nativeAd.run {
            // Fills the native ad views in the nativeAd include. The string argument is passed
            // through to AnalyticsHelper unchanged.
            AnalyticsHelper.showNativeAd(
                this@NumberSearchHistoryActivity,
                rootFrame,
                tvName,
                tvDescription,
                ivIcon,
                ivFeature,
                btDownload,
                rbRating,
                tvScore,
                "droid_oldlocator_mainpage"
            )
            // The banner goes into adContainer, which stays visible unless the listener fires.
            BannerAdLoader.loadBanner(
                this@NumberSearchHistoryActivity,
                binding.adContainer,
                "Adaptive_NLHistory",
                // No banner: its slot is hidden.
                AdLoadListener { binding.adContainer.visibility = View.GONE }
            )
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = NumberSearchHistoryCollector(this, null))
        Analytics.logEvent("locator_search_history_page_display")
    }

    /**
     * Confirmed in ConfirmDeleteAllNumberHistoryDialog: the table is cleared off the main thread,
     * then DeleteAllRunnable closes the screen.
     */
    override fun onConfirmDeleteAll() {
        // deleteAll runs on the IO scheduler and DeleteAllRunnable runs on the main thread. If
        // deleteAll fails, the error is only printed and DeleteAllRunnable is not run.
        Completable.fromAction { mNumberSearchHistoryDao.deleteAll() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ DeleteAllRunnable(this).run() }, { it.printStackTrace() })
    }

    companion object {
        // Read by helpers (HistoryClickListener, DispatchFunction, MappingFunction,
        // Function1Consumer) only to touch the class.
        const val i = 0
        const val classFlags = 0
        const val DEFAULT_INT_VALUE = 0
        const val stability = 0
    }

}
