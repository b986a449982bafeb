package app.telvizo.detail

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig

/**
 * Defaults of the trades tab: the category bound when the page config gives no option, and the
 * config used when none of the transaction type arrives.
 */
object TransactionConstant {
    const val foreignStocks = "foreign_stocks"

    /** A fresh config on each read, so one tab's edits never reach another's. */
    val defaultWidgetData: MiniAppPortfolioTransactionWidgetConfig
        get() = MiniAppPortfolioTransactionWidgetConfig()
}
