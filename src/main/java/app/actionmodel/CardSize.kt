package app.actionmodel

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private, so the getters are the only way to read them. Null means no size was
 * sent.
 */
data class CardSize (
    @SerializedName(value = "width")
    val width: Float? = null,
    @SerializedName(value = "height")
    val height: Float? = null
) {
    fun getHeight() = height
    fun getWidth() = width
}
