/*
 * Describes one snapshot of the upload screen. Each snapshot is built from the defaults, so it
 * usually carries only one or two set fields.
 */
package zalrotra

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import feature.stocks.models.response.ZalroTraScreenConfigResponse

data class ZalroTraViewState(
    val showProgress: Boolean = false,
    val error: ErrorData? = null,
    val data: ZalroTraScreenConfigResponse? = null,
    val uploadSuccessSingleDocNavlink: String? = null,
    val uploadSuccessMultiDoc: UploadSuccessMultiDocData? = null,
    val openWidgetBS: Cta? = null,
    val inlineErrorInBS: IndTextData? = null,
    val showToast: String? = null,
    val statementPresent: Boolean = false,
    val startFileUpload: Boolean = false,
) {
    /** The instruction items of the loaded screen config; empty in every other state. */
    val widgetDataList: List<Any> get() = data?.instructionsData.orEmpty()
}
