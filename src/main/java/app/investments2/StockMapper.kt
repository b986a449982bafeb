/*
 * Converts foreign-stock and search API records into the shared Stock model. Both mappers leave
 * brokerId and currentValue null and turn a missing price, priceDiff or change into 0.0. They
 * differ in how the exchange line is built and in whether the foreign flag is fixed.
 */
package app.investments2

import com.raltanex.common.investments.model.ForeignStocksResponse
import com.raltanex.common.investments.model.SearchStocksResponse
import com.raltanex.common.investments.model.Stock
import app.common.format.capitalizeWords

object StockMapper {

    /**
     * Missing text becomes "" and missing numbers 0.0; brokerId and currentValue are null, and
     * the formatted sector shows in the exchange line. Only this mapper capitalizes the name.
     */
    fun fromForeignData(data: ForeignStocksResponse.Data): Stock =
        Stock(
            companyCode = data.companyCode,
            brokerId = null,
            name = data.name?.capitalizeWords() ?: "",
            ticker = data.ticker ?: "",
            currentPrice = data.price ?: 0.0,
            currentValue = null,
            exchange = data.getFormattedSector(),
            dayChange = data.priceDiff ?: 0.0,
            dayChangePercent = data.change ?: 0.0,
            logo = data.logo,
            isForeignStock = true,
        )

    /**
     * The foreign flag comes from the caller, and the name is kept as given. Missing name or
     * symbol becomes "". The exchange line joins sector and category with " | ", so sector Tech
     * and category Energy give "Tech | Energy".
     */
    fun fromSearchData(
        data: SearchStocksResponse.Data,
        foreignStock: Boolean,
    ): Stock =
        Stock(
            companyCode = data.companyCode,
            brokerId = null,
            name = data.name ?: "",
            ticker = data.symbol ?: "",
            currentPrice = data.price ?: 0.0,
            currentValue = null,
            exchange = "%s | %s".format(data.sector, data.category),
            dayChange = data.priceDiff ?: 0.0,
            dayChangePercent = data.change ?: 0.0,
            logo = data.logo,
            isForeignStock = foreignStock,
        )
}
