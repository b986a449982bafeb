/*
 * Wraps one optional integer that Gson reads from the JSON key "waitDuration".
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PageConfig(@SerializedName("waitDuration") val waitDuration: Int? = null)
