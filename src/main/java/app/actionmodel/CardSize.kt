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
    // Named apart from the property getters so the two do not clash on the JVM.
    @JvmName("heightOrNull")
    fun getHeight() = height
    @JvmName("widthOrNull")
    fun getWidth() = width
}
