/*
 * Parcelable bottom sheet input where only cardName is required and the rest default to null.
 */
package feature.creditcard.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterAmountBottomSheetData(
    val label: String? = null,
    val cta: CreditCardCta? = null,
    val maxAmount: Long? = null,
    val cardName: String
) : Parcelable
