/*
 * Wraps the "list" array; list stays null when the key is absent.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName

data class CardCtaEnableDisableWidgetData(
    @SerializedName("list")
    val list: List<CardCtaEnableDisableData>? = null
)
