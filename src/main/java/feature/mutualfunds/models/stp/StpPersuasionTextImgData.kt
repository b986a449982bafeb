/*
 * Parcelable widget model with header title, icon, image and expandable flag, but no graph
 * contents.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class StpPersuasionTextImgData(
        @SerializedName("header_title")
        val title: String? = null,
        @SerializedName("header_icon")
        val headerLogo: ImageData? = null,
        @SerializedName("image")
        val image: ImageData? = null,
        @SerializedName("is_expandable")
        val isExpandable: Boolean? = null,
        var isWidgetOpen: Boolean? = false
): Parcelable
