/*
 * Immutable value holding a company code, exchange, name and checked flag.
 */
package com.raltanex.android.model.explore

data class Data(
    val companyCode: Int,
    val exchange: String,
    val name: String,
    val checked: Boolean
)
