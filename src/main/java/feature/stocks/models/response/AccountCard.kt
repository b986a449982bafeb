package feature.stocks.models.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelize requires every property type here, including ImageData and BottomSheetData, to be
 * parcelable.
 */
@Keep
@Parcelize
data class AccountCard(
    val title: String? = null,
    val subtitle: String? = null,
    var subtitleValue: String? = null,
    val bottomSheetData: BottomSheetData? = null,

    @b_2("sbm_Logo")
    val sbmLogo: ImageData? = null,

    @b_2("redirect_to_mini_app")
    val redirectToMiniApp: Boolean? = null,

    @b_2("miniapp_nav_link")
    val navLink: String? = null
): Parcelable
