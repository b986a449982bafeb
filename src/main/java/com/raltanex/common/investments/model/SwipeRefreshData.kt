/*
 * Wraps one integer, the selected tab index, as a data class.
 */
package com.raltanex.common.investments.model

data class SwipeRefreshData(val tabSelected : Int)
