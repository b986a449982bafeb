/*
 * Parcelable model pairing an event name and label with optional request data.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryData(
    val eventName: String? = null,
    val label: String? = null,
    val request: RequestData? = null
) : Parcelable
