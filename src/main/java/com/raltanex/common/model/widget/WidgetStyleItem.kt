/*
 * Holds a list of style strings read by Gson from the "styles" key.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetStyleItem(

    @SerializedName("styles")
    val styles: List<String>? = null

)
