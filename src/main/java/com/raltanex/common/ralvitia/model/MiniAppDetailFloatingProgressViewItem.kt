/*
 * Immutable value holding a name, an integer progress and its display text.
 */
package com.raltanex.common.ralvitia.model

data class MiniAppDetailFloatingProgressViewItem(
    val name: String,
    val progress: Int,
    val valueText: String
)
