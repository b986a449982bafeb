/*
 * Pairs a mandate result Data with a message, and is Parcelable so it can pass between Android
 * components.
 */
package feature.payment.model.mandate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddMandateSuccess(
    val `data`: Data,
    val message: String
) : Parcelable
