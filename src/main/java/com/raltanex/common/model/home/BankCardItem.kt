package com.raltanex.common.model.home

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so any subset may be absent.
 */
data class BankCardItem(
    @b_2("bg_color") val bgColor: String? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null)
