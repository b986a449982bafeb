/*
 * Carries market-status values for a portfolio widget and looks fields up by their snake_case
 * name. Unlike the other fields, value_color defaults to a fixed hex color rather than null.
 */
package com.raltanex.common.indwidget.ralvitia.model

class MiniAppPortfolioMarketStatusResponse (
    var logo: String? = null,
    var live_price: Double? = null,
    var live_price_color: String? = null,
    var title: String? = null,
    var title_color: String? = null,
    var percentage_change: String? = null,
    var abs_change: Double? = null,
    var lottie: String? = null,
    var value: String? = null,
    var high: String? = null,
    var low: String? = null,
    var high52: String? =null,
    var low52: String? = null,
    var value_color: String? = "#191c1f"
) {
    /**
     * Returns the field that matches key. A key with no match, including null, is returned
     * unchanged. The Double fields go through toString, so a null live_price yields the text
     * "null" rather than null.
     */
    fun getFromKey(key: String?) = when (key) {
        "logo" -> logo
        "title" -> title
        "title_color" -> title_color
        "value" -> value
        "value_color" -> value_color
        "high" -> high
        "low" -> low
        "high52" -> high52
        "low52" -> low52
        "live_price" -> live_price.toString()
        "live_price_color" -> live_price_color
        "percentage_change" -> percentage_change
        "abs_change" -> abs_change.toString()
        "lottie"->lottie
        else -> key
    }
}
