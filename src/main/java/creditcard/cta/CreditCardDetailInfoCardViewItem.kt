/*
 * Display data for one info card row. Fields left unset default to zero margins, the "Subtitle2"
 * title style and no icon letter.
 */
package creditcard.cta

import com.raltanex.common.model.CtaDetails

data class CreditCardDetailInfoCardViewItem(
    val logo: String,
    val title: String?,
    val cardInfoSubTitle: String?,
    val cardInfoValue: String?,
    val cardInfoSubvalue: String?,
    val cardInfoValueTwo: String?,
    val cta: CtaDetails?,
    val isRightArrowVisible: Boolean,
    val leftMargin: Int = 0,
    val rightMargin: Int = 0,
    val titleFontStyle: String = "Subtitle2",
    val shouldUseIconLetter: Boolean = false,
)
