/*
 * Gathers widget input for a CTA, optionally encrypts it, and passes the result to the view
 * model's makeApiCall. The collected data comes from paymentMetaStore, which also receives an
 * analytics callback. Before sending, the CTA may take over dialog data from form or saved-option
 * items.
 */
package app.payment.paymentoptions

import com.raltanex.common.model.Cta
import com.raltanex.common.model.DialogData
import com.raltanex.core.BaseApplication
import app.livedata.GsonHelper
import app.payment.widget.InputFormItem
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import feature.payment.ui.genericPayment.paymentoptions.PaymentOptionsViewModel
import app.ui.AnalyticsTracker

class HandleFetchInputCoroutine(
    private val viewModel: PaymentOptionsViewModel,
    private val cta: Cta?,
    private val items: List<Any>?,
    private val encrypted: Boolean
) {
    suspend fun run() {
        // Each callback is forwarded to AnalyticsTracker only while tracker.fragment is non-null;
        // params are turned into a map first.
        val baseInput = viewModel.paymentMetaStore.collectWidgetData(cta?.request?.data, items) { input, params ->
            val trackedParams = params?.toMap()
            viewModel.tracker.fragment?.let { fragment ->
                AnalyticsTracker.trackEvent(fragment, input, trackedParams)
            }
        }

        // Copies the dialog data of the cta inside a form (InputFormItem) or of the selected saved option
        // (PaymentSavedOptionsWidgetConfig) onto the cta; the last such item in the list wins.
        if (cta != null && cta.dialogData == null) {
            var bridgeDialogData: DialogData? = null
            items?.forEach { item ->
                when (item) {
                    is InputFormItem -> bridgeDialogData = item.inputFormField?.cta?.cta?.dialogData
                    is PaymentSavedOptionsWidgetConfig -> bridgeDialogData = item.getSelectedOption()?.dialogData
                }
            }
            // Only a CTA whose dialogData was null is changed; if no matching item carries dialog
            // data, it stays null.
            cta.dialogData = bridgeDialogData
        }

        // When encrypted, a null JSON string, a missing encryptionConfig or a missing certificate
        // makes run() return without making any API call.
        val finalData = if (encrypted) {
            val jsonStr = BaseApplication.AppLogger.jsonParser.toJson(baseInput) ?: return
            val encryptionConfig = cta?.request?.encryptionConfig ?: return
            val cert = encryptionConfig.certificate ?: return
            viewModel.repository.encryptor.encryptPayload(cert, jsonStr)
        } else {
            GsonHelper.parseJsonObject(BaseApplication.AppLogger.jsonParser.toJson(baseInput))
        }

        viewModel.makeApiCall(cta, finalData)
    }
}
