/*
 * Pairs a required dialog item title with an optional id.
 */
package com.raltanex.common.model

data class CommonDialogItemModel(
    val title: String,
    val id: String? = null
)
