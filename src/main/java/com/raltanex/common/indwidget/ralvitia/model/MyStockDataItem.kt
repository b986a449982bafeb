/*
 * Wraps an optional UsStockDataList as one PortfolioMyStockData variant, null by default.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.UsStockDataList

data class MyStockDataItem(val data: UsStockDataList? = null):PortfolioMyStockData
