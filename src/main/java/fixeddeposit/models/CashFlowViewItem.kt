/*
 * Parcelable models for cash-flow display, where each year range holds its payment term and a list
 * of payouts so they can pass between Android components.
 */
package fixeddeposit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashFlowViewItem(
    val labelYear: Int,
    val paymentTerm: String,
    val payoutItemList: List<PayoutViewItem>,
    val startYear: Int,
    val endYear: Int,
    val currentEntry: Int
) : Parcelable {
    @Parcelize
    data class PayoutViewItem(
        val month: Int,
        val disable: Boolean,
        val paid: Int,
        val amount: Double,
        val year: Int,
        val show: Int
    ) : Parcelable
}
