/*
 * Top-level widget_properties payload: background color, selection key, and the options that
 * applyPackages walks.
 */
package welnezo

import com.google.gson.annotations.SerializedName

data class WelneZoWidgetData(

    @SerializedName("bgColor")
    val bgColor: String?,

    @SerializedName("selectionKey")
    var selectionKey: String?,

    @SerializedName("options")
    var options: MutableList<Options>?,

    )
