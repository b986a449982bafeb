package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import rg.b_2

/**
 * One avatar entry in a HomeProfileListItem list; userId and isSelected are nullable, so a null
 * must be handled as well as false.
 */
@Keep
data class HomeProfileAvatarData(
    @b_2("title")
    val title: String? = null,
    @b_2("titleColor")
    val titleColor: String? = null,
    @b_2("userId")
    val userId: Int? = null,
    @b_2("isSelected")
    val isSelected: Boolean? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("avatarData")
    val avatarData: IndProfileAvatarData? = null,
    @b_2("errorData")
    val errorData: VerifyAccountDataResponse? = null
) : HomeProfileListItem
