/*
 * Pairs optional currency switch data with an optional error message for masthead state.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class MastheadDataSwitchViewState(
    val switchData: UpdateCurrencySwitchData? = null,
    val error: String? = null
)
