/*
 * Holds the start and end values of a gradient, each nullable.
 */
package com.raltanex.common.payments.model

data class GradientColor(
    val start: String?,
    val end: String?
)
