/*
 * Holds a heading and a list of rows for a transactions bottom sheet; either may be null.
 */
package creditcard.cta

data class CCTransactionBottomSheetData(val heading: String?, val list: List<CreditCardDetailInfoCardViewItem>?)
