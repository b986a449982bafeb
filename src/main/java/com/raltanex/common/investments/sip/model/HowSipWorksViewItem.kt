/*
 * Callers must supply all four non-null fields; none has a default.
 */
package com.raltanex.common.investments.sip.model

data class HowSipWorksViewItem(
    val title: String,
    val subtitle: String,
    val icon: String,
    val showView: Boolean
)
