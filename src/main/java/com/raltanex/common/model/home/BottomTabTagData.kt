package com.raltanex.common.model.home

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * tagData defaults to null, so the tag may be absent.
 */
data class BottomTabTagData(
    @b_2("tag_data") val tagData: IndTextData? = null
)
