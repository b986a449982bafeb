package feature.stocks.ui.usminiapp.model

/**
 * Marks the template properties that can stand in the floating details list of the US stock
 * detail page (see StockDetailFloatingDetailsData and its JSON deserializer).
 */
interface FloatingDataPropertiesInterface
