/*
 * Wraps an optional MPIN navigation link inside an error payload.
 */
package com.raltanex.core.model

import androidx.annotation.Keep

@Keep
data class MpinErroData(
    val navlink: MpinNavlink? = null
)
