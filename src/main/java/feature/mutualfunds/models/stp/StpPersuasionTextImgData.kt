package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import rg.b_2

@Parcelize
data class StpPersuasionTextImgData(
        @b_2("header_title")
        val title: String? = null,
        @b_2("header_icon")
        val headerLogo: ImageData? = null,
        @b_2("image")
        val image: ImageData? = null,
        @b_2("is_expandable")
        val isExpandable: Boolean? = null,
        var isWidgetOpen: Boolean? = false
): Parcelable
