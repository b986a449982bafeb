/*
 * Pairs a gradient's start and end strings, which are null when absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class GraphGradient(
    val start: String? = null,
    val end: String? = null
)
