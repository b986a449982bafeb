/*
 * Holds five required, non-null values: boRemark, boVerified as an Int, type, typeCode and
 * uploaded.
 */
package com.raltanex.common.model

data class Doc(
    val boRemark: String,
    val boVerified: Int,
    val type: String,
    val typeCode: String,
    val uploaded: String
)
