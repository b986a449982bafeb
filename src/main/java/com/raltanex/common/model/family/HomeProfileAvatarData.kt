/*
 * Gson model for one profile entry: title and title color, numeric user id, selection flag, CTA
 * details, avatar data and an error payload of VerifyAccountDataResponse type.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import com.google.gson.annotations.SerializedName

/**
 * Implementing HomeProfileListItem lets these entries share a list type with HomeProfileAddData;
 * every field defaults to null when its key is missing.
 */
@Keep
data class HomeProfileAvatarData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleColor")
    val titleColor: String? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("avatarData")
    val avatarData: IndProfileAvatarData? = null,
    @SerializedName("errorData")
    val errorData: VerifyAccountDataResponse? = null
) : HomeProfileListItem
