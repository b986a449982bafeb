/*
 * Gson model for one email action entry: an image, a title and an action, plus nested screen data.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

/**
 * The property emailActionScreenData is read from the JSON key screenData, so the Kotlin name can
 * change while the annotation keeps the wire name.
 */
@Keep
data class EmailActionListItem (
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("screenData")
    val emailActionScreenData: EmailActionScreenData? = null
)
