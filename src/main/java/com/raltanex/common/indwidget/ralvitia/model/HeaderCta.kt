/*
 * Bundles a DataList with a title style string as PortfolioMyStockData.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class HeaderCta(
    val data: DataList?= null,
    val titleStyle: String?= null
) : PortfolioMyStockData
