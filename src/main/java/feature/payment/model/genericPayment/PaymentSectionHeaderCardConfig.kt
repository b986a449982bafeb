package feature.payment.model.genericPayment

import app.actions.WidgetType
import rg.b_2

data class PaymentSectionHeaderCardConfig(
    @b_2("widget_properties")
    val widgetData: PaymentSectionHeaderCardData? = null
) : BasePaymentWidgetConfig() {
    override fun getType() = WidgetType.SECTION_HEADER_WIDGET.getType()
    override fun getTypeInt() = WidgetType.SECTION_HEADER_WIDGET.getTypeInt()
    override fun isScrollToOptionEnabled(): Boolean = widgetData?.isScrollToOptionEnabled == true
    /**
     * Only title1 is checked for null; its contents are not inspected.
     */
    override fun isValidConfig() = widgetData?.title1 != null
}
