package feature.stocks.models.response

/*
 * The trade screen's page models that stand under their order-page names: same JSON, same fields.
 */
typealias TradeStockPageEdisMessageNew = StockPageEdisMessageNew
typealias TradeStockDetailNew = StockDetailNew
typealias TradeProductTypesNew = ProductTypesNew
typealias TradeStockDetailBalanceNew = StockDetailBalanceNew
typealias TradeStockOrderTypeNew = StockOrderTypeNew
typealias TradePnlDataNew = PnlDataNew
typealias TradeStockOrderValueValidationNew = StockOrderValueValidationNew

/** The trade screen's "state" object; no code in the app reads any of its fields. */
class TradeScreenInternalState
