/*
 * Gson-mapped display data for a profile avatar: title text and colour, background colour, main
 * and footer image URLs, and an ImageUrl value; every field defaults to null when absent.
 */
package com.raltanex.common.model.widget.indAvatarView

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class IndProfileAvatarData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleColor")
    val titleColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("footerImageUrl")
    val footerImageUrl: String? = null,
    @SerializedName("imageProp")
    val imageProp: ImageUrl? = null,
)
