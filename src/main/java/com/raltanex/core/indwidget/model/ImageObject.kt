package com.raltanex.core.indwidget.model

import rg.b_2

/**
 * Holds a single "png" value; it stays null when the key is absent.
 */
data class ImageObject(
    @b_2("png") val png: String? = null
)
