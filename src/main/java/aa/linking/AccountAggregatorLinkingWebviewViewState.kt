package aa.linking

import app.util.DataPair
import com.raltanex.common.model.Cta

/**
 * ViewState of AA Webview screen
 */
data class AccountAggregatorLinkingWebviewViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val closeScreen: Boolean = false,
    val loadWebUrl: String? = null,
    val showWebview: Boolean = false,
    val hideWebview: Boolean = false,
    val trackEvent: DataPair<*, *>? = null,
    val navigateCta: Cta? = null,
)
