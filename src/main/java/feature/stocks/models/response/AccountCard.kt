/*
 * Holds nullable account card display fields; it is Parcelable so it can pass between Android
 * components, and @Keep keeps it from code shrinking.
 */
package feature.stocks.models.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class AccountCard(
    val title: String? = null,
    val subtitle: String? = null,
    var subtitleValue: String? = null,
    val bottomSheetData: BottomSheetData? = null,

    @SerializedName("sbm_Logo")
    val sbmLogo: ImageData? = null,

    @SerializedName("redirect_to_mini_app")
    val redirectToMiniApp: Boolean? = null,

    @SerializedName("miniapp_nav_link")
    val navLink: String? = null
): Parcelable
