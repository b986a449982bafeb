/*
 * Wraps the widget payload found under a response's top-level "data" key.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetsResponse(

    @SerializedName("data")
    val data: WidgetsData?

)
