/*
 * Wraps an optional ZeroState as another PortfolioMyStockData variant, null by default.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.ZeroState

data class MyStockZeroStateDataItem(val data: ZeroState? = null):PortfolioMyStockData
