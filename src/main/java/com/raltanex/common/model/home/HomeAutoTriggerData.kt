/*
 * Holds an optional call to action, read from JSON by Gson.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class HomeAutoTriggerData(
    @SerializedName("cta")
    val cta: Cta? = null
)
