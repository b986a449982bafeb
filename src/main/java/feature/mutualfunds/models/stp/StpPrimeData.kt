/*
 * Parcelable pair of an optional message and image, both defaulting to null.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class StpPrimeData(
        val message: String? = null,
        val image: ImageData? = null
): Parcelable
