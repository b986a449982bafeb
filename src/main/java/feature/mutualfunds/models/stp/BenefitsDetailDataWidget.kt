/*
 * Parcelable widget model parsed by Gson, with header title and icon, image, an expandability flag
 * and nested contents.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable

import com.raltanex.common.model.ImageData

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * widgetTemplateName has no key annotation and no default, so every constructor call must pass it;
 * it and isWidgetOpen are vars that can change after parsing.
 */
@Parcelize
data class BenefitsDetailDataWidget(
    @SerializedName("contents")
    val contents: BenefitsDetailDataWidgetContent? = null,
    @SerializedName("header_icon")
    val headerIcon: ImageData? = null,
    @SerializedName("header_title")
    val title: String? = null,
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("is_expandable")
    val isExpandable: Boolean? = null,
    var widgetTemplateName: String,
    var isWidgetOpen: Boolean? = null,
): Parcelable
