package com.raltanex.common.model.family

import androidx.annotation.Keep
import rg.b_2

/**
 * Holds only avatar entries; HomeProfileAddData cannot appear in this list.
 */
@Keep
data class MembersData(
    @b_2("list")
    val list: List<HomeProfileAvatarData>? = null,
)
