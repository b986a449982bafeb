/*
 * Parcelable wrapper around a nullable Data, generated by Parcelize.
 */
package feature.payment.model.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketDetails(val data: Data?) : Parcelable
