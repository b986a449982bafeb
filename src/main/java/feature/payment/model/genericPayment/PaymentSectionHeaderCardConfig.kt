/*
 * Config for the section-header widget, typed as SECTION_HEADER_WIDGET, which answers the scroll
 * query from its nested flag.
 */
package feature.payment.model.genericPayment

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class PaymentSectionHeaderCardConfig(
    @SerializedName("widget_properties")
    val widgetData: PaymentSectionHeaderCardData? = null
) : BasePaymentWidgetConfig() {
    override val type: String get() = WidgetType.SECTION_HEADER_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.SECTION_HEADER_WIDGET.getTypeInt()
    /**
     * A null widgetData or a null flag both count as false.
     */
    override fun isScrollToOptionEnabled(): Boolean = widgetData?.isScrollToOptionEnabled == true
    /**
     * The only check is that title1 is non-null, and a null widgetData also yields invalid.
     */
    override fun isValidConfig() = widgetData?.title1 != null
}
