/*
 * Loads masthead data for the mini app screen and publishes it as a series of partial
 * ValreTraMastheadViewState values on one LiveData. Each value fills a single slot (loading,
 * error, masthead, action cards or popup), so observers must react per field rather than treat a
 * value as the whole screen. fetchMastHeadData builds query parameters from caller extras, the SMS
 * flag and the stored last-seen time. It then makes the call and, on success, may emit action
 * cards and schedule a delayed popup. After every outcome it stores the current time as last-seen,
 * so the next fetch reports when this one ran.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actioncards.ActionCardViewItem
import app.prefs.UserPrefs
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.valretra.model.ValreTraMastheadData
import feature.rewards.valretra.model.ValreTraMastheadViewState
import feature.rewards.repo.ValreTraMastHeadDataCoroutine
import feature.rewards.repo.TechStarRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When preferences is null, lastSeen is sent as the text "null" and no timestamp is ever saved.
 */
class ValreTraMiniAppViewModel(private val repository: TechStarRepository, private val preferences: UserPrefs?) :
    ViewModel() {


    private val mutableState = MutableLiveData<ValreTraMastheadViewState>()
    /**
     * The same MutableLiveData instance is exposed, so outside code can also post states into it.
     */
    val state: MutableLiveData<ValreTraMastheadViewState> = mutableState

    /**
     * Not read or written inside this class; the screen owns its meaning.
     */
    var isLoading = false
    /**
     * A null source falls back to "valretra" when the request is built.
     */
    var source: String? = null
    /**
     * Separate from fetchMastHeadData's smsPermission parameter, which is what the request
     * actually uses.
     */
    var smsPermission: Int? = null
    var firstLoad=true
    /** The tab the page shows (0 investments, 1 rewards, 2 activity), mirrored by the fragment. */
    var selectedTab: Int = 0

    fun fetchMastHeadData(smsPermission: Int, optQueryParams: HashMap<String, String>?) {
        val queryParams = HashMap<String, String>()
        // Copies into a fresh map so the caller's map is never modified; null extras give no extra
        // parameters.
        queryParams.putAll(optQueryParams ?: emptyMap())
        // Written after putAll, so it overrides any caller entry with the same key.
        queryParams["smsPermissionGranted"] = smsPermission.toString()
        // Calling toString on a nullable String yields the literal "null" when nothing is stored,
        // for example on the first launch.
        queryParams["lastSeen"] = preferences?.prefs?.getString("VALRETRA_LAST_SEEN", null) .toString()

        viewModelScope.launch {
            // Positional arguments: only loading is true and the other five slots are null.
            mutableState.value =
                ValreTraMastheadViewState(loading = true, null, null, null, null, null)
            val responseWrapper = RemoteSource.safeApiCall(
                call = ValreTraMastHeadDataCoroutine(
                    repository,
                    source ?: "valretra",
                    queryParams
                )
            )
            when (responseWrapper) {
                is Result.Success -> {
                    // Success data must be ValreTraMastheadData, or this cast throws.
                    val masterHeadData = responseWrapper.data as ValreTraMastheadData
                    // The third positional slot carries the masthead data; a card or popup state
                    // emitted later replaces this value.
                    mutableState.value = ValreTraMastheadViewState(
                        loading = null,
                        null,
                        masterHeadData,
                        null,
                        null,
                        null
                    )

                    val data = masterHeadData.data
                    val animationPopup = data?.animationPopup
                    if (animationPopup != null) {
                        // Shows the popup after its configured delay, given in seconds
                        viewModelScope.launch {
                            // The Int is multiplied before conversion, e.g. delay 3 gives 3000 ms;
                            // a null delay gives 0, so the popup is emitted without waiting.
                            val delayMillis = (animationPopup.delay ?: 0).times(1000).toLong()
                            // This runs in its own coroutine, so card building continues without
                            // waiting, and it is cancelled with viewModelScope when the view model
                            // is cleared.
                            delay(delayMillis)
                            mutableState.value = ValreTraMastheadViewState(
                                loading = null,
                                null,
                                null,
                                null,
                                null,
                                animationPopup
                            )
                        }
                    }

                    // Cards are built only when both card1 and card2 are present; otherwise no
                    // card state is emitted, even if actionCards is set.
                    if(data?.card1!=null && data.card2!=null) {
                        val cards = data.actionCards
                        val actionCardsViewItems = mutableListOf<ActionCardViewItem>()
                        if (cards != null) {
                            for (card in cards) {
                                // Null titles and subtitles become empty strings, and headingData
                                // and subHeadingData are always null.
                                actionCardsViewItems.add(
                                    ActionCardViewItem(
                                        type = card.type,
                                        icon = card.image,
                                        heading = card.title ?: "",
                                        subheading = card.subtitle ?: "",
                                        headingColor = card.titleColor,
                                        headingData = null,
                                        subHeadingColor = card.subtitleColor,
                                        subHeadingData = null,
                                        bgColor = card.bgColor,
                                        cta = card.cta,
                                        isHeadingMarquee = card.isTitleMarquee,
                                        isSubHeadingMarquee = card.isSubTitleMarquee
                                    )
                                )
                            }
                        }

                        // The flag is false when actionCards is null or empty, and that state is
                        // still emitted so the screen can hide the cards.
                        val actionCardsVisible = actionCardsViewItems.isNotEmpty()

                        mutableState.value = ValreTraMastheadViewState(
                            null,
                            null,
                            null,
                            actionCardsViewItems,
                            actionCardsVisible,
                            null
                        )

                    }
                }

                is Result.Error -> {
                    mutableState.value = ValreTraMastheadViewState(
                        loading = null,
                        responseWrapper.error.message,
                        null,
                        null,
                        null,
                        null
                    )
                }

                is Result.SuccessWithNoContent -> {
                    // The result object's toString text is used as the error message.
                    val successWithNoContent = responseWrapper.toString()
                    mutableState.value = ValreTraMastheadViewState(
                        loading = null,
                        successWithNoContent,
                        null,
                        null,
                        null,
                        null
                    )
                }

            }
            // Runs after success, error and no-content alike, possibly before a scheduled popup
            // fires; apply writes asynchronously.
            preferences?.editor?.putString("VALRETRA_LAST_SEEN",System.currentTimeMillis().toString())?.apply()

        }
    }

}
