/*
 * Base for home tab fragments that runs first-time setup on the first onResume and holds back
 * refresh requests that arrive while the fragment isn't resumed. onRefreshTriggered either
 * refreshes at once or stores its arguments for onResume to replay. Separately, onStart asks the
 * helper whether the last loaded page needs refreshing, using the key and time stored by
 * signalPageLoaded.
 */
package app.actions

import android.content.Context
import android.os.Bundle
import app.viewutil.LifecycleScopes
import hometabs.HomeTabsContract
import java.lang.ref.WeakReference

abstract class BaseHomeFragment : BaseFeatureFragment() {

    private var mParams = HashMap<String, String>()
    private var mTabId: String = ""
    private lateinit var helper: BaseHomeFragmentHelper
    private var isRefreshPending: Boolean = false
    private var onResumeCalledOnce = false
    /**
     * Null when there are no arguments or the key is absent; read once, then cached.
     */
    val homeTabId: String? by lazy { arguments?.getString("fragment_home_tab_id_key") }
    var onFragmentCreatedTimeMs: Long? = null
    var onFragmentLoadTimeDataSent: Boolean = false
    var homeListener: HomeTabsContract? = null
    abstract fun onViewCreatedLazy()
    abstract fun refreshPage(params: HashMap<String, String>? = null, tabId: String? = null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeTabsContract) {
            homeListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = BaseHomeFragmentHelper(WeakReference(activity))
    }

    override fun onStart() {
        super.onStart()
        checkForPageRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The first resume runs onViewCreatedLazy in place of a refresh and drops any request
        // queued before it.
        if (!onResumeCalledOnce) {
            onViewCreatedLazy()
            isRefreshPending = false
            onResumeCalledOnce = true
        } else if (isRefreshPending) {
            // mParams holds only the parameters of the latest deferred request.
            refreshPage(mParams, mTabId)
            isRefreshPending = false
        }
    }

    val isLazyLaidOut: Boolean
        get() = onResumeCalledOnce

    fun onRefreshTriggered(
        params: HashMap<String, String>? = null,
        tabId: String? = null
    ) {
        if (isResumed) {
            refreshPage(params, tabId)
        } else {
            // A later deferred call overwrites an earlier one; null params become an empty map,
            // and the copy isolates the stored map from later changes to the caller's map.
            mTabId = tabId ?: ""
            mParams = HashMap(params ?: emptyMap())
            isRefreshPending = true
        }
    }

    override fun onDetach() {
        homeListener = null
        super.onDetach()
    }

    fun signalPageLoaded(pageKey: String?) {
        helper.pageKey = pageKey
        helper.lastRefreshTime = System.currentTimeMillis()
    }

    private fun checkForPageRefresh() {
        LifecycleScopes.lifecycleScopeOf(this).launchWhenStarted {
            // Refreshes only when a non-blank key was recorded, a load time exists and the helper
            // agrees; a null or blank key gives false without asking the helper.
            val shouldRefresh = helper.pageKey?.let {
                if (!it.isBlank()) {
                    helper.lastRefreshTime > 0L && helper.checkForRefresh()
                } else false
            } ?: false
            if (shouldRefresh) {
                // Called without arguments, so the null defaults for params and tab id apply.
                refreshPage()
            }
        }
    }
}
