/*
 * Parcelable response holding idSend, a message, a string list panList and step, all nullable.
 */
package feature.mutualfunds.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KarvyResponse(
    val idSend: Int?,
    val message: String?,
    val panList: List<String>?,
    val step: Int?
): Parcelable
