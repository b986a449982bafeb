package app.widget.state

import app.widget2.ToastErrorObj
import com.raltanex.common.model.Cta
import com.raltanex.common.model.SMSData
import com.raltanex.common.model.widget.AudioPlaybackData
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.ValidationResponse
import app.config.WidgetConfig

/**
 * Every field defaults to null or false, so callers set only the ones they need through named
 * arguments. Data-class equality compares every field, including HashMap contents, so two
 * separately built values with the same settings are equal. showInitLoader defaults to Pair(false,
 * null).
 */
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
    val smsData: SMSData? = null
)
