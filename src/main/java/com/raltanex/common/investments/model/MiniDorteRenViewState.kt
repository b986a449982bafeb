/*
 * Wraps an optional swipe-refresh payload, which stays null until one is supplied.
 */
package com.raltanex.common.investments.model

data class MiniDorteRenViewState(
    val swipeRefreshed: SwipeRefreshData? = null
)
