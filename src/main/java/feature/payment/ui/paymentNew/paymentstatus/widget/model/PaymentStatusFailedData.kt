package feature.payment.ui.paymentNew.paymentstatus.widget.model

import rg.b_2

/**
 * contentSection is nullable; readers must handle a payload without this section.
 */
data class PaymentStatusFailedData(
    @b_2("content_section")
    val contentSection: PaymentStatusFailedSection?
)
