package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

@Keep
data class AddMemberData(
    @b_2("title1")
    val addMemberLabel: IndTextData? = null,
    @b_2("logo1")
    val addMemberLogo: ImageUrl? = null,
    @b_2("list")
    val list: List<CommonTitleCtaModel>? = null,
)
