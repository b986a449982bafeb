package app.norlania

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.evvimex.FireStoreManager
import app.livedata.SingleLiveEvent
import com.raltanex.common.model.Cta
import com.raltanex.common.model.home.HomeTabItemData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the avatar row's one-shot view events plus navigation state (tabs, CTA, pending tab and
 * params, dismiss flag). Each public event property is the same object as its mutable counterpart.
 */
class ProfileAvatarViewModel(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val configRepository: FireStoreManager?
): ViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val mutableAvatarInflater = SingleLiveEvent<ViewEvent>()

    val avatarInflater = mutableAvatarInflater

    val mutableProfileInflater = SingleLiveEvent<ViewEvent>()

    val profileInflater = mutableProfileInflater

    val mutableNameInflater = SingleLiveEvent<ViewEvent>()

    val nameInflater = mutableNameInflater

    val mutableBadgeInflater = SingleLiveEvent<ViewEvent>()

    val badgeInflater = mutableBadgeInflater

    /**
     * Null until set by callers; pendingParams starts as an empty map and dismissEnabled starts
     * false.
     */
    var homeTabs: List<HomeTabItemData>? = null
    var cta: Cta? = null
    var pendingTabIndex: Int? = null
    var pendingParams: Map<String, String> = hashMapOf()
    var dismissEnabled: Boolean = false

}
