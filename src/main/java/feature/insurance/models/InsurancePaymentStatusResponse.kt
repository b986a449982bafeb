package feature.insurance.models

import com.raltanex.common.model.EventData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * Data class defining the structure of [InsurancePaymentStatusResponse]
 *
 * @param status Payment status for the insurance purchase. Exact status response will be provided by backend.
 * @param data Data containing payment status of the insurance purchased
 * @param msg Any message in response of the payment status fetched
 */
data class InsurancePaymentStatusResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: InsurancePaymentStatusData? = null
) {
    /**
     * Every level is nullable, so reaching widgets takes null checks on data and contentSection
     * first.
     */
    data class InsurancePaymentStatusData(
        @SerializedName("content_section")
        val contentSection: InsurancePaymentStatusContentSection? = null
    )

    /**
     * Unlike the outer classes, these fields have no defaults, so Kotlin callers must pass both,
     * even if null.
     */
    data class InsurancePaymentStatusContentSection(

        @SerializedName("widgets")
        val widgets: List<WidgetConfig>?,

        @SerializedName("screen_event")
        val eventData: EventData?
    )
}
