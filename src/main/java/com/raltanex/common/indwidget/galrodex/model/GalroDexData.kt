package com.raltanex.common.indwidget.galrodex.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The title and both logos each default to null, independently of one another.
 */
data class GalroDexData (
    @b_2("title1")
    val title1: IndTextData? = null,

    @b_2("logo1")
    val logo1: ImageUrl? = null,

    @b_2("logo2")
    val logo2: ImageUrl? = null

)
