/*
 * Gson-mapped list item with an id, logos, seen state, call to action and title, every field
 * nullable with a null default. playAnimation has no serialized name, unlike the other fields.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class DradeLixListItemData(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("logo") val logo: ImageUrl? = null,
        @SerializedName("logo_list") val logoList: List<ImageUrl?>? = null,
        @SerializedName("unseen_logo") val unseenLogo: ImageUrl? = null,
        @SerializedName("seen_logo") val seenLogo: ImageUrl? = null,
        @SerializedName("is_seen") val isSeen: Boolean? = null,
        @SerializedName("cta") val cta: CtaDetails? = null,
        @SerializedName("title1") val title1: IndTextData? = null,

        val playAnimation: Boolean? = null
)
