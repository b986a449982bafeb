package app.norlania

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.evvimex.FireStoreManager
import app.livedata.SingleLiveEvent
import com.raltanex.common.model.Cta
import com.raltanex.common.model.home.HomeTabItemData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The life goals (NorlaNia) screen's view model. Holds the row's one-shot view events plus
 * navigation state (tabs, CTA, pending tab and params, dismiss flag). Each public event property
 * is the same object as its mutable counterpart; the four events are the view, loader, CTA and
 * projection states, all rendered by the activity's applyState.
 */
class ProfileAvatarViewModel(
    val userRepository: UserRepository,
    val commonRepository: CommonRepository,
    val configRepository: FireStoreManager?
): ViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The dispatcher the screen's fetches run on; their states are posted to the main thread. */
    val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    val mutableAvatarInflater = SingleLiveEvent<GoalsActivityViewState>()

    val avatarInflater = mutableAvatarInflater

    val mutableProfileInflater = SingleLiveEvent<GoalsActivityViewState>()

    val profileInflater = mutableProfileInflater

    val mutableNameInflater = SingleLiveEvent<GoalsActivityViewState>()

    val nameInflater = mutableNameInflater

    val mutableBadgeInflater = SingleLiveEvent<GoalsActivityViewState>()

    val badgeInflater = mutableBadgeInflater

    /** The meta page's result: fragment setup, top-nav actions, refresh and finish. */
    val viewState: SingleLiveEvent<GoalsActivityViewState>
        get() = mutableAvatarInflater

    /** toggleInitLoader around each meta fetch. */
    val loaderState: SingleLiveEvent<GoalsActivityViewState>
        get() = mutableProfileInflater

    /** What an API CTA's response asks for. */
    val ctaState: SingleLiveEvent<GoalsActivityViewState>
        get() = mutableNameInflater

    /** Projection updates from the refresh broadcast. */
    val projectionState: SingleLiveEvent<GoalsActivityViewState>
        get() = mutableBadgeInflater

    /**
     * Null until set by callers; pendingParams starts as an empty map and dismissEnabled starts
     * false.
     */
    var homeTabs: List<HomeTabItemData>? = null
    var cta: Cta? = null
    var pendingTabIndex: Int? = null
    var pendingParams: Map<String, String> = hashMapOf()
    var dismissEnabled: Boolean = false

    /** The tabs of the last meta page, as [homeTabs]. */
    var tabs: List<HomeTabItemData>?
        get() = homeTabs
        set(value) {
            homeTabs = value
        }

    /** The tab tapped while a CTA was pending, as [pendingTabIndex]; it is moved to on exit. */
    var selectedTabIndex: Int?
        get() = pendingTabIndex
        set(value) {
            pendingTabIndex = value
        }

    /** The deep link's params, sent with every meta fetch. */
    val defaultParams: Map<String, String>
        get() = pendingParams

    /**
     * Fetches the meta page with the default params; the first run sets the tabs fragment up,
     * later runs hard-refresh it.
     */
    suspend fun fetchMetaInfo(isInitialRun: Boolean) {
        FetchMetaInfoSuspendLambda(this, null, isInitialRun).invoke(viewModelScope)
    }
}
