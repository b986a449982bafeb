package com.raltanex.common.model.home

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * The single cta is nullable and defaults to null, so a payload without it still builds this
 * object and callers must handle the missing action.
 */
data class HomeAutoTriggerData(
    @b_2("cta")
    val cta: Cta? = null
)
