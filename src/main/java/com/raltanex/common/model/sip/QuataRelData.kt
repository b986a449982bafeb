package com.raltanex.common.model.sip

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * hide is nullable, so an absent value stays distinct from false.
 */
data class QuataRelData(
    @b_2("hide")
    val hide: Boolean? = null,
    @b_2("text")
    val text: IndTextData? = null,
    @b_2("bottomsheet_data")
    val quataRelBottomSheetData: QuataRelBottomSheetData? = null,
)
