/*
 * Display data for the mark-paid row, with margins of 10 by default.
 */
package creditcard.cta

import com.raltanex.common.model.CtaDetails

data class CreditCardDetailMarkPaidViewItem(
    val title: String,
    val subTitle: String?,
    val cta: CtaDetails?,
    val leftMargin: Int = 10,
    val rightMargin: Int = 10,
)
