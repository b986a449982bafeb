/*
 * Wraps one nullable navlink string as a Parcelable for Android Bundles.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavLinkData(
    val navlink: String? = null
): Parcelable
