/*
 * Top-level MPIN error body whose optional data carries the navigation link.
 */
package com.raltanex.core.model

import androidx.annotation.Keep

@Keep
data class MpinErrorBody(
    val data: MpinErroData? = null
)
