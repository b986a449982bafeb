/*
 * Display fields for the holdings summary card. Missing server text arrives as empty strings,
 * while icon and alertSpan may be null.
 */
package app.demat

import com.raltanex.common.actioncards.Cta

data class DematSummaryViewData(
    val heading: String,
    val amount: String,
    val icon: String?,
    val alertHeading: String,
    val alertBody: String,
    val alertSpan: Cta?,
    val note1: String,
    val note2: String
)
