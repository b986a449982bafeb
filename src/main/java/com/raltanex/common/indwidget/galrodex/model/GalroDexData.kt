/*
 * Holds the widget_properties payload: one text entry and two images, each read from its matching
 * JSON key and null when absent.
 */
package com.raltanex.common.indwidget.galrodex.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class GalroDexData (
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("logo2")
    val logo2: ImageUrl? = null

)
