/*
 * Runs the global search screen: it inflates the tab layout, hands four LiveData streams of
 * GlobalSearchViewModel to handler objects, and passes text from the search field into the view
 * model's query. onCreate gives the view model the deeplink params and an optional "page" entry as
 * pageName, then loads results using the installed version name. A local receiver for
 * "refresh_watchlist_state" is registered in onCreate and removed in onDestroy, which also drops
 * the search callback. PagerAdapter serves fragments that are already built.
 */
package globalsearch.ui

import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import broadcast.LocalBroadcastHelper
import app.ui.binding2.SearchTabsBinding
import globalsearch.models.GlobalSearchFragmentMetaData
import `in`.raltanex.R
import app.globalsearch2.ClearTextClickListener
import app.globalsearch2.GlobalSearchViewModel
import app.globalsearch2.SearchResponseHandler
import app.globalsearch2.SearchResultsHandler
import app.globalsearch2.SelectTabHandler
import app.globalsearch2.SetQueryTextHandler
import app.common.view.hide
import app.common.view.show
import app.ui.DebouncedTextWatcher

class GlobalSearchActivity : FeatureBaseActivity() {
    lateinit var binding: SearchTabsBinding
    /**
     * Created through the application-level AndroidViewModelFactory, which supplies the
     * Application to the view model.
     */
    val viewModel: GlobalSearchViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    var fragmentMetaData: List<GlobalSearchFragmentMetaData>? = null
    private var searchWatcher: DebouncedTextWatcher? = null
    val pagerItems = arrayListOf<Pair<BaseFeatureFragment, String>>()
    override fun getScreenName() = "global_search"

    override fun usesBaseHandling() = false

    override fun usesExtraHandling() = false

    /**
     * Starts empty and is replaced by deeplinkParams in onCreate before being handed to the view
     * model.
     */
    private var queryParams: HashMap<String, String> = LinkedHashMap()

    /**
     * Resolved once, on first use; its versionName is sent with the first load and with hard
     * refreshes.
     */
    val packageInfo: PackageInfo by lazy {
        packageManager.getPackageInfo(packageName, 0)
    }

    /**
     * Lazy, so the receiver is built with this activity only when onCreate registers it.
     */
    private val broadcastListener by lazy { RefreshReceiver(this) }

    inner class PagerAdapter(
        fm: FragmentManager,
        list: ArrayList<Pair<BaseFeatureFragment, String>>
    ) : FragmentStateAdapter(fm, this@GlobalSearchActivity.lifecycle) {

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list change what
         * the adapter reports.
         */
        val items: List<Pair<BaseFeatureFragment, String>> = list

        override fun getItemCount() = items.size
        override fun createFragment(position: Int): Fragment {
            // Returns the stored fragment instance instead of creating a new one for the position.
            return items[position].first
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchTabsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Must run before viewModel.queryParams is set below, or the view model would get the
        // empty map.
        queryParams = deeplinkParams
        applyStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, true)
        with(viewModel) {
            // Each observer is bound to this activity's lifecycle, so its handler only receives
            // values while the activity is started.
            searchResults.observe(this@GlobalSearchActivity, SearchResultsHandler(this@GlobalSearchActivity))
            searchResponse.observe(this@GlobalSearchActivity, SearchResponseHandler(this@GlobalSearchActivity))
            url.observe(this@GlobalSearchActivity, SetQueryTextHandler(this@GlobalSearchActivity))
            selectedEvent.observe(this@GlobalSearchActivity, SelectTabHandler(this@GlobalSearchActivity))
        }
        binding.searchField.requestFocus()
        // Detaches any earlier watcher before a new one is attached to the same field.
        searchWatcher?.detach()
        searchWatcher = DebouncedTextWatcher(binding.searchField).apply {
            setListeners(searchCallback, null, 300L)
        }
        binding.ivClear.setOnClickListener(ClearTextClickListener(this))
        viewModel.queryParams = queryParams
        // Only a present "page" entry changes the view model's pageName; otherwise it is left as
        // it was.
        queryParams["page"]?.let {
            viewModel.run {
                pageName = it
            }
        }
        // Called after queryParams and pageName are set on the view model.
        viewModel.loadSearchResults(packageInfo.versionName, null)
        LocalBroadcastHelper.getInstance(this).registerReceiver(broadcastListener, IntentFilter("refresh_watchlist_state"))
    }

    override fun onDestroy() {
        // Unregistered here so the receiver, which holds this activity, stops getting broadcasts
        // after destruction.
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(broadcastListener)
        // Clears the watcher's callback so later text events no longer reach this activity.
        setCallback(null)
        super.onDestroy()
    }

    /** Sets (or, with null, drops) the search callback the query field's watcher reports to. */
    private fun setCallback(callback: DebouncedTextWatcher.SearchCallback?) {
        searchWatcher?.setListeners(callback, null, 300L)
    }

    /**
     * Property initialisers run at construction, before onCreate, so this object is already set
     * when onCreate passes it to the watcher.
     */
    private val searchCallback = object : DebouncedTextWatcher.SearchCallback {

        override fun onTextSearch(text: String?) {
            // A null text is ignored entirely and leaves both the clear button and the query
            // unchanged.
            text?.let {
                // Fade the clear button out for an empty query and in otherwise
                if (it.isEmpty()) {
                    val ivClear = binding.ivClear
                    // These visibility checks stop the fade from replaying when the button is
                    // already in the wanted state.
                    if (ivClear.visibility != View.GONE && ivClear.visibility != View.INVISIBLE) {
                        ivClear.startAnimation(AnimationUtils.loadAnimation(ivClear.context, android.R.anim.fade_out))
                        ivClear.hide()
                    }
                } else {
                    val ivClear = binding.ivClear
                    if (ivClear.visibility != View.VISIBLE) {
                        ivClear.startAnimation(AnimationUtils.loadAnimation(ivClear.context, android.R.anim.fade_in))
                        ivClear.show()
                    }
                }
                // Every non-null text, the empty string included, becomes the new query after the
                // button is updated.
                viewModel.mutableQuery.setValue(text)
            }
        }
    }

}
