package com.raltanex.common.model

import rg.b_2

data class DradeLixListItemData(
        @b_2("id") val id: Int? = null,
        @b_2("logo") val logo: ImageUrl? = null,
        @b_2("logo_list") val logoList: List<ImageUrl?>? = null,
        @b_2("unseen_logo") val unseenLogo: ImageUrl? = null,
        @b_2("seen_logo") val seenLogo: ImageUrl? = null,
        @b_2("is_seen") val isSeen: Boolean? = null,
        @b_2("cta") val cta: CtaDetails? = null,
        @b_2("title1") val title1: IndTextData? = null,

        val playAnimation: Boolean? = null
)
