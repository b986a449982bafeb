/*
 * Holds a popup's title, subtitle, note and CTA details as read by Gson, and is Parcelable through
 * Parcelize so it can travel in a Bundle or Intent.
 */
package com.raltanex.common.investments.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.ParcelableCtaDetails
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class PromptData(
    @SerializedName("popup_title")
    val popUpTitle: String? = null,
    @SerializedName("popup_sub_title")
    val popupSubTitle: String? = null,
    @SerializedName("Note")
    val popupSubLabel: String? = null,
    @SerializedName("popup_Cta")
    val popUpCta: ParcelableCtaDetails? = null
) : Parcelable
