/*
 * Fetches the notification banner for a page and publishes it unless the same banner id was shown
 * within its ttl seconds. Show times are kept per banner id in an in-memory map. Each fetch that
 * finds a banner with an id and a ttl reloads that map from a JSON preference string, and changes
 * are saved back through UserPrefs. recordBannerShown relies on fetchNotificationBannerMessage
 * having set the current id first, and does nothing until then. Results and failures go out as
 * UiState on a single-event LiveData.
 */
package app.obrovia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.livedata.SingleLiveEvent
import app.prefs.LongMapTypeToken
import app.prefs.UserPrefs
import app.resource.UiState
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

class CommonObroViaViewModel constructor(
    private val commonRepository: CommonRepository,
    private val userPrefs: UserPrefs
) : ViewModel() {

    /**
     * Banner id mapped to the epoch-millis time it was last shown.
     */
    var shownTimestamps = linkedMapOf<Int, Long>()
    /**
     * Id of the first banner from the latest successful fetch, or null when there was none;
     * recordBannerShown keys on it.
     */
    private var notificationId: Int? = null
    val notificationLiveData by lazy { SingleLiveEvent<UiState<NotificationBannerResponse>>() }
    /**
     * The same object as notificationLiveData, exposed under a second name.
     */
    val notificationBannerLiveData: SingleLiveEvent<UiState<NotificationBannerResponse>> = notificationLiveData

    /**
     * Outcome of the last ttl check; it stays true when the banner has no id or no ttl.
     */
    var showBanner = true

    fun fetchNotificationBannerMessage(pageName: String) {
        viewModelScope.launch {
            when (val result = RemoteSource.safeApiCall(call = { commonRepository.getNotificationBannerMessage(pageName) })) {

                is Result.Success -> {
                    // Only the first entry of the returned list is checked and recorded.
                    val notification = result.data.data?.getOrNull(0)
                    notificationId = notification?.id?.toInt()
                    var isAllow = true
                    notification?.id?.toInt()?.let { id ->
                        notification.ttl?.toLong()?.let { ttl ->
                            val storedTimestamps: Map<Int, Long>? =
                                getStoredTimestamps()
                            storedTimestamps?.let {
                                // toMutableMap copies into a LinkedHashMap, so the cast holds; the
                                // stored copy replaces any in-memory entries that were never
                                // saved.
                                shownTimestamps = it.toMutableMap() as LinkedHashMap<Int, Long>
                            }
                            isAllow = if (shownTimestamps.containsKey(id)) {
                                val lastShown = System.currentTimeMillis()

                                // Example: shown at 1,000,000 ms with a ttl of 60 gives 1,060,000
                                // ms, so a fetch at 1,030,000 ms hides the banner.
                                val nextShownTime = shownTimestamps.getValue(id) + ttl * 1000

                                if (nextShownTime > lastShown) {
                                    // Banner was shown recently, don't show again
                                    false
                                } else {
                                    // TTL expired, remove the timestamp and allow showing
                                    shownTimestamps.remove(id)
                                    // Saves the map without the expired id.
                                    userPrefs.saveNotificationBannerTtl(shownTimestamps)
                                    true
                                }
                            } else {
                                true
                            }
                        }
                    }
                    showBanner = isAllow
                    // Nothing is posted when the list is empty or the ttl check failed, so
                    // observers get neither success nor failure.
                    if (result.data.data?.isNotEmpty() == true && showBanner) {
                        notificationLiveData.value = UiState.Success(result.data)
                    }
                }
                is Result.Error -> {
                    notificationLiveData.value = UiState.Failure(result.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    // A response with no content is reported as a failure with a fixed message.
                    notificationLiveData.value = UiState.Failure("Something went wrong. Please try again later.")
                }
            }
        }
    }

    /**
     * Stamps the current time on the last fetched banner id and saves the whole map; it does
     * nothing when no banner id is known.
     */
    fun recordBannerShown() {
        notificationId?.let {
            val currentTime = System.currentTimeMillis()
            // Refers to the same map as shownTimestamps, not a copy.
            val timestamps = shownTimestamps

            timestamps[it] = currentTime
            userPrefs.saveNotificationBannerTtl(timestamps)
        }
    }

    /**
     * Returns null when the stored JSON is blank or cannot be parsed, and blanks a value that
     * fails to parse so later reads also return null.
     */
    private fun getStoredTimestamps(): Map<Int, Long>? {
        var storedTimestamps: Map<Int, Long>? = null
        try {
            // A missing key falls back to an empty string, which is treated as no data.
            val json = userPrefs.prefs.getString("notification_banner_ttl_2", "")
            if (!json.isNullOrBlank()) {
                storedTimestamps = BaseApplication.gson.fromJson(
                    json,
                    LongMapTypeToken().type
                )
            }
        } catch (e: Exception) {
            // Stored value could not be parsed, so it is reset
            userPrefs.editor.putString("notification_banner_ttl_2", "").apply()
        }
        return storedTimestamps
    }
}
