/*
 * Holds one chart point: date, prices, volume, per and label, all nullable; value alone is a
 * Float.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class StockGraph(
    val date: String? = null,
    val highPrice: Double? = null,
    val lowPrice: Double? = null,
    val openPrice: Double? = null,
    val value: Float? = null,
    val volume: Double? = null,
    val per: Double? = null,
    val label: String? = null
)
