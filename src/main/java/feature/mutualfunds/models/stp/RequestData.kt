/*
 * Parcelable wrapper for an optional NavlinkData, which Parcelize requires to be Parcelable too.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.NavlinkData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestData(
    val navlink: NavlinkData? = null,
    ): Parcelable
