/*
 * A single immutable state object describing one action for the widgets list screen to perform.
 * Nearly every field defaults to null or false, so each instance sets only the fields its action
 * needs. Many actions can be posted under either of two names. The computed properties at the end
 * merge each pair of synonyms with the elvis operator, so the fragment reads one name whichever
 * one was set.
 */
package app.widget.state

import app.widget2.ToastErrorObj
import com.raltanex.common.model.Cta
import com.raltanex.common.model.SMSData
import com.raltanex.common.model.widget.AudioPlaybackData
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.ValidationResponse
import app.config.WidgetConfig

data class WidgetsListNavigateTo(
    val showInitLoader: Pair<Boolean, String?> = Pair(false, null),
    val showLoader: Boolean = false,
    val hideLoader: Boolean = false,
    val errorDialog: String? = null,
    val errorDialogWithRetry: String? = null,
    val apiSuccessResponseHandling: CommonWidgetCtaApiResponse? = null,
    val openFinvuWebUrl: String? = null,
    val finvuParams: HashMap<String, String>? = null,
    val track: TrackEventOld? = null,
    val trackEvent: TrackEventNew? = null,
    val audioPlayBack: AudioPlaybackData? = null,
    val validationResponse: ValidationResponse? = null,
    val widgetResponse: List<WidgetConfig>? = null,
    val showToastError: ToastErrorObj? = null,
    val isFullScreenPolling: Boolean = false,
    val navLink: String? = null,
    val primaryCta: Cta? = null,
    val closePollingBottomSheet: Boolean? = null,
    val openWidgetBottomSheet: String? = null,
    val broadcast: String? = null,
    val broadcastParams: HashMap<String, String>? = null,
    val broadcastCta: HashMap<String, String>? = null,
    val handleCtaResponse: Cta? = null,
    val handleSecondaryCtaResponse: Cta? = null,
    val closeScreen: Boolean? = null,
    val upiAppConfig: UpiPayloadConfig? = null,
    val closeWidgetBottomSheet: Boolean? = null,
    val smsData: SMSData? = null,
    // The names the widgets list view model and its coroutines post under.
    val clearScreens: Boolean = false,
    val trackEventOld: TrackEventOld? = null,
    val trackEventNew: TrackEventNew? = null,
    val handlePollingResponse: Boolean = false,
    val pollingCta: Cta? = null,
    val cta: Cta? = null,
    val actionResponsePrimary: Cta? = null,
    val actionResponseSecondary: Cta? = null,
    val widgetList: List<WidgetConfig?>? = null,
    val showProgress: Boolean = false,
    val needPageRefresh: Boolean = false,
    val broadcastData: Boolean = false,
    val updatedAmbientCta: Cta? = null,
    val errorMsg: String? = null,
    val delayed: Boolean = false,
    val upiPaymentsData: UpiPayloadConfig? = null,
    val webUrl: String? = null,
    val webUrlParams: HashMap<String, String>? = null,
    val bottomSheetData: String? = null,
    val broadcastNavLink: String? = null,
    val navLinkParams: HashMap<String, String>? = null,
    val pageInitEvent: TrackEventOld? = null,
    val pageEvent: TrackEventNew? = null,
    val audioPlaybackData: AudioPlaybackData? = null,
    val openDeeplinkForResult: Boolean? = null,
) {
    // The names the widgets list fragment reads; each takes the first of its synonyms that is set.
    val initLoader: Pair<Boolean, String?> get() = showInitLoader
    // True when either flag is set. For example, showLoader = false with showProgress = true still
    // yields true.
    val showRefreshLoader: Boolean get() = showLoader || showProgress
    // This property has no synonym. Nothing in this class stops showRefreshLoader and
    // hideRefreshLoader from both being true at once.
    val hideRefreshLoader: Boolean get() = hideLoader
    val errorMessage: String? get() = errorMsg
    // When both fields are set, errorDialog wins. errorDialogWithRetry is used only when
    // errorDialog is null.
    val errorDialogMessage: String? get() = errorDialog ?: errorDialogWithRetry
    val apiResponse: CommonWidgetCtaApiResponse? get() = apiSuccessResponseHandling
    // Only the URL is merged here. finvuParams and webUrlParams stay separate fields and are not
    // combined.
    val finvuUrl: String? get() = openFinvuWebUrl ?: webUrl
    val deeplink: String? get() = navLink
    // Three-way precedence: cta, then primaryCta, then updatedAmbientCta. With cta null and both
    // others set, primaryCta is returned.
    val genericCta: Cta? get() = cta ?: primaryCta ?: updatedAmbientCta
    // The List<WidgetConfig> from widgetResponse fits the nullable-element type because Kotlin's
    // List is covariant. widgetList is read only when widgetResponse is null.
    val updatedWidgets: List<WidgetConfig?>? get() = widgetResponse ?: widgetList
    val widgetBottomSheetData: String? get() = openWidgetBottomSheet ?: bottomSheetData
    val toastData: ToastErrorObj? get() = showToastError
    // Only the name is merged. broadcastParams, broadcastCta and the broadcastData flag are not
    // consulted.
    val broadcastPageName: String? get() = broadcast ?: broadcastNavLink
    val ctaResponse: Cta? get() = handleCtaResponse ?: actionResponsePrimary
    val retryCta: Cta? get() = handleSecondaryCtaResponse ?: actionResponseSecondary
    // upiAppConfig takes precedence. upiPaymentsData is used only when upiAppConfig is null.
    val upiConfig: UpiPayloadConfig? get() = upiAppConfig ?: upiPaymentsData
    // The two spellings differ only in capitalisation. audioPlayBack is checked first.
    val audioPlayback: AudioPlaybackData? get() = audioPlayBack ?: audioPlaybackData
}
