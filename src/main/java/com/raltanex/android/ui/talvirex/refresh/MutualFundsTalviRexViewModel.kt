/*
 * Loads the email-tracking refresh screen from the mutual fund repository and turns each user
 * action into LiveData state, one-shot events or launched coroutines. fetchScreenData fills
 * screenState, and handleEvent dispatches every RefreshAction. The handlers share state:
 * ShowMailActionsScreen stores the email card that SyncMail and Ignore read,
 * ShowRemoveMailFromSyncScreen stores the screen data that Ignore and NoData read, and
 * SpecifyRemoveMailCustomReason stores the text that Ignore may use. Events go out on two
 * channels: uiEvent for screen-level loading, errors, text and bottom sheets, and loadingEvent for
 * the removal flow's loading, dismissal and validation errors. Helper coroutine classes are handed
 * this view model and reach back through the internal accessors at the end.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.livedata.SingleLiveEvent
import app.talvirex.TalviRexScreenData
import app.talvirex.TalviRexViewEvent
import app.talvirex.RefreshMailSyncAction
import app.talvirex.RemoveEmailFromSync
import app.talvirex.RemoveMailReasonSelectionCoroutine
import app.talvirex.TrackingEventLambda
import app.talvirex.TrackingEventsHandler
import app.talvirex.TrackingSuccessNavlinkHandler
import app.talvirex.UpdateRefreshPreferencesCoroutine
import com.raltanex.common.model.talviRex.EmailActionListItem
import com.raltanex.common.model.talviRex.EmailActionScreenData
import com.raltanex.common.model.talviRex.JalraZoEmailCardConfig
import com.raltanex.common.model.talviRex.JalraZoEmailCardData
import com.raltanex.common.model.talviRex.JalraZoInfoCardConfig
import com.raltanex.common.model.talviRex.JalraZoMarketingCardConfig
import com.raltanex.common.model.talviRex.JalraZoStatusCardConfig
import com.raltanex.common.model.talviRex.JalraZoStatusCardData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.MutualFundRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MutualFundsTalviRexViewModel(private val mfRepo: MutualFundRepository, private val commonRepo: CommonRepository, application: Application) : AndroidViewModel(application) {

    private val initialStep = 1

    private val _screenState = MutableLiveData<TalviRexScreenData>()
    val screenState: LiveData<TalviRexScreenData> = _screenState

    private val _uiEvent = SingleLiveEvent<TalviRexViewEvent>()
    val uiEvent: SingleLiveEvent<TalviRexViewEvent> = _uiEvent

    /**
     * Holds the email card last opened through ShowMailActionsScreen. SyncMail and Ignore take the
     * emailId from it, so both do nothing until that action has run.
     */
    private val widgetData: MutableLiveData<JalraZoEmailCardData> by lazy { MutableLiveData() }
    private val optionsList: MutableLiveData<List<EmailActionListItem>> by lazy { MutableLiveData() }
    val mailActionsOptionsList: LiveData<List<EmailActionListItem>> by lazy { optionsList }
    /**
     * emailActionScreenData returns this same LiveData, so a value written through either name is
     * seen through both.
     */
    val deleteOptions: MutableLiveData<EmailActionScreenData> by lazy { MutableLiveData() }
    /**
     * Holds free text from SpecifyRemoveMailCustomReason. Ignore uses it only when the selected
     * option has a non-null userInput.
     */
    private var deleteReason: String = ""

    val emailActionScreenData: MutableLiveData<EmailActionScreenData>
        get() = deleteOptions

    val emailCardData: LiveData<JalraZoEmailCardData> by lazy { widgetData }
    private val _statusCardData = MutableLiveData<JalraZoStatusCardData>()
    val statusCardData: LiveData<JalraZoStatusCardData> = _statusCardData


    fun fetchScreenData() {
        viewModelScope.launch {
            // Loading is switched on before the call and off right after it, before the result is
            // examined, so every outcome ends the loading state.
            _uiEvent.value = TalviRexViewEvent(loading = true)
            val response = RemoteSource.safeApiCall(true) {
                mfRepo.getRefreshTrackingWidget()
            }
            _uiEvent.value = TalviRexViewEvent(loading = false)

            when (response) {
                is Result.Error -> {
                    _uiEvent.value = TalviRexViewEvent(loading = false, error = response.error.message)
                }

                is Result.SuccessWithNoContent -> {
                    _uiEvent.value =
                        TalviRexViewEvent(false, "Something went wrong. Please try again later.")
                }

                is Result.Success -> {
                    // Keeps only non-null widgets that pass isValidConfig and are one of the four
                    // card config types. For example, if the payload holds [info, null,
                    // unknownType, email], the result is [info, email]. A missing data or
                    // contentSection gives an empty list.
                    _screenState.value = TalviRexScreenData(
                            widgets = response.data.data?.contentSection?.widgets?.filterNotNull()?.filter { it.isValidConfig() }
                                    ?.filter {
                                        it is JalraZoInfoCardConfig ||
                                                it is JalraZoStatusCardConfig ||
                                                it is JalraZoMarketingCardConfig ||
                                                it is JalraZoEmailCardConfig
                                    }
                                    ?: emptyList(),
                            headingSection = response.data.data?.headingSection
                    )
                }
            }
        }
    }

    fun handleEvent(it: RefreshAction) {
        when (it) {
            is RefreshAction.ToggleMailSync -> {
                // The preference update runs only when postData carries an id. The new toggle
                // state comes from the action itself.
                it.config.widgetData?.let { emailCardData ->
                    emailCardData.postData?.id?.toInt()?.let { moduleId ->
                        viewModelScope.launch(block = UpdateRefreshPreferencesCoroutine(this@MutualFundsTalviRexViewModel, moduleId, it.state))
                    }
                    // Toggle tracking fires whenever the card has widget data, even when no id was
                    // found and no update was launched.
                    emailCardData.toggleCta?.onValidTrackingEvents(TrackingEventsHandler(this@MutualFundsTalviRexViewModel))
                }
            }

            is RefreshAction.ShowMailActionsScreen -> {
                // The card and its non-null options are stored before the bottom sheet is
                // requested, so the sheet reads the current options list.
                it.config.widgetData?.let { widgetData ->
                    this@MutualFundsTalviRexViewModel.widgetData.value = widgetData
                    this@MutualFundsTalviRexViewModel.optionsList.value = widgetData.optionsList?.filterNotNull() ?: emptyList()
                    _uiEvent.value = TalviRexViewEvent(showMFEmailTrackingActionsBottomSheet = true)
                }
            }

            is RefreshAction.ShowRemoveMailFromSyncScreen -> {
                // Any loading sheet is dismissed before the removal sheet is shown. The screen
                // data stored here is what Ignore and NoData read later.
                _loadingEvent.value = TalviRexViewEvent(dismiss = true)
                emailActionScreenData.value = it.screenData
                _uiEvent.value = TalviRexViewEvent(showMFRemoveEmailFromSyncBottomSheet = true)
                it.cta?.onValidTrackingEvents(TrackingEventsHandler(this@MutualFundsTalviRexViewModel))
            }

            is RefreshAction.SyncMail -> {
                it.data?.onValidTrackingEvents(TrackingEventsHandler(this@MutualFundsTalviRexViewModel))
                // Tracking fires first whatever happens. The sync then runs for a single-element
                // list holding the stored card's email only when that email is known.
                widgetData.value?.postData?.emailId?.let { emailId ->
                    _loadingEvent.value = TalviRexViewEvent(dismiss = true)
                    _uiEvent.value = TalviRexViewEvent(loading = true)
                    viewModelScope.launch(block = RefreshMailSyncAction(this@MutualFundsTalviRexViewModel, arrayListOf(emailId), TrackingSuccessNavlinkHandler(this@MutualFundsTalviRexViewModel)))
                }
            }

            is RefreshAction.Placeholder -> fetchScreenData()
            is RefreshAction.Dismiss -> Unit
            is RefreshAction.Navigate -> {
                // Both the tracking and the navigation text event happen only when an Android
                // navlink exists.
                it.data.request?.navlink?.android?.let { deeplink ->
                    it.data.onValidTrackingEvents(TrackingEventsHandler(this@MutualFundsTalviRexViewModel))
                    _uiEvent.value = TalviRexViewEvent(text = deeplink)
                }
            }

            is RefreshAction.ShowRefreshMailSyncScreen -> {
                // The status card data is published before the sync sheet is requested, and the
                // primary CTA's tracking fires afterwards.
                this@MutualFundsTalviRexViewModel._statusCardData.value = it.config.widgetData
                _uiEvent.value = TalviRexViewEvent(showMFSyncEmailBottomSheet = true)
                it.config.widgetData?.cta?.primary?.onValidTrackingEvents(TrackingEventsHandler(this@MutualFundsTalviRexViewModel))
            }

            is RefreshAction.Ignore -> {
                // Pairs the chosen (or typed) deletion reason with the email to remove, or null when input is missing
                val reasonToEmail = widgetData.value?.postData?.emailId?.let { emailId ->
                    emailActionScreenData.value?.let { screenData ->
                        val selected = screenData.optionsList?.firstOrNull { it?.isSelected == true }
                        val title = selected?.title

                        // Validation order, traced: with no selected option or an untitled one,
                        // the result is an error and null. With a selected option that has
                        // userInput and a blank deleteReason, the result is a "specify" error and
                        // null. With userInput and typed text "moved", the result is "moved" to
                        // emailId. Otherwise it is the option's title to emailId.
                        when {
                            selected == null || title == null -> {
                                _loadingEvent.value = TalviRexViewEvent(error = "Please select a reason for deletion.")
                                null
                            }

                            selected.userInput != null && deleteReason.isBlank() -> {
                                _loadingEvent.value = TalviRexViewEvent(error = "Please specify a reason for deletion.")
                                null
                            }

                            selected.userInput != null && !deleteReason.isBlank() -> deleteReason to emailId
                            else -> title to emailId
                        }
                    }
                }

                // A null value means either validation failed, with an error already sent, or the
                // email or screen data was missing, in which case nothing is sent at all.
                if (reasonToEmail != null) {
                    emailActionScreenData.value?.cta?.primary?.onValidTrackingEvents(TrackingEventLambda(this@MutualFundsTalviRexViewModel, reasonToEmail))
                    // Loading is sent with an empty error so that any earlier validation message
                    // is replaced while removal runs.
                    _loadingEvent.value = TalviRexViewEvent(loading = true, error = "")
                    viewModelScope.launch { RemoveEmailFromSync(this@MutualFundsTalviRexViewModel, reasonToEmail)() }
                }
            }

            is RefreshAction.NoData -> {
                // Both the dismissal and the tracking happen only when the removal screen has a
                // secondary CTA.
                emailActionScreenData.value?.cta?.secondary?.let { data ->
                    _loadingEvent.value = TalviRexViewEvent(dismiss = true)
                    data.onValidTrackingEvents(TrackingEventsHandler(this@MutualFundsTalviRexViewModel))
                }
            }

            is RefreshAction.SelectRemoveMailReason -> viewModelScope.launch(Dispatchers.IO) { RemoveMailReasonSelectionCoroutine(this@MutualFundsTalviRexViewModel, it.reason)() }
            is RefreshAction.SpecifyRemoveMailCustomReason -> deleteReason = it.reason
        }
    }


    /**
     * This is a separate one-shot channel from uiEvent, used by the removal flow and by
     * showMessage for loading, dismissal and validation errors.
     */
    private val _loadingEvent = SingleLiveEvent<TalviRexViewEvent>()
    val loadingEvent: SingleLiveEvent<TalviRexViewEvent> = _loadingEvent

    // The repository and event holders under the names the screen's coroutines use.
    internal val mutualFundsRepo: MutualFundRepository get() = mfRepo
    internal val mutableLoadingEvent: SingleLiveEvent<TalviRexViewEvent> get() = _loadingEvent
    internal val mutableUiEvent: SingleLiveEvent<TalviRexViewEvent> get() = _uiEvent

    // Dismisses the loading sheet, then shows the message when there is one
    fun showMessage(message: String?) {
        // The dismissal always goes out on loadingEvent. A null or blank message stops here with
        // nothing shown.
        _loadingEvent.value = TalviRexViewEvent(loading = false, dismiss = true)

        if (!message.isNullOrBlank()) {
            // The message goes out on uiEvent, the same channel fetchScreenData uses for errors.
            _uiEvent.value = TalviRexViewEvent(loading = false, text = message)
        }
    }
}
