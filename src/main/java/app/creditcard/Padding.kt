/*
 * Optional top, bottom, right and left insets deserialized by Gson; a missing key leaves that side
 * null.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class Padding(
    @SerializedName("top")
    val top: Int ?= null,

    @SerializedName("bottom")
    val bottom: Int ?= null,

    @SerializedName("right")
    val right: Int ?= null,

    @SerializedName("left")
    val left: Int ?= null
)
