package app.investments2

import com.raltanex.common.investments.model.ForeignStocksResponse
import com.raltanex.common.investments.model.SearchStocksResponse
import com.raltanex.common.investments.model.Stock
import app.common.format.capitalizeWords

object StockMapper {

    /**
     * Missing text becomes "" and missing numbers 0.0; watchlisted is always -1 and the sixth
     * argument is null. Only this mapper capitalizes the name.
     */
    fun fromForeignData(data: ForeignStocksResponse.Data): Stock =
        Stock(
            companyCode = data.companyCode,
            watchlisted = -1,
            stockName = data.name?.capitalizeWords() ?: "",
            symbol = data.ticker ?: "",
            price = data.price ?: 0.0,
            null,
            formattedSector = data.formattedSector,
            priceDiff = data.priceDiff ?: 0.0,
            change = data.change ?: 0.0,
            logo = data.logo,
            foreignStock = true,
        )

    /**
     * foreignStock comes from the caller here, whereas fromForeignData always sets true.
     */
    fun fromSearchData(
        data: SearchStocksResponse.Data,
        foreignStock: Boolean,
    ): Stock =
        Stock(
            companyCode = data.companyCode,
            watchlisted = -1,
            stockName = data.name ?: "",
            symbol = data.symbol ?: "",
            price = data.price ?: 0.0,
            null,
            formattedSector = "%s | %s".format(data.sector, data.category),
            priceDiff = data.priceDiff ?: 0.0,
            change = data.change ?: 0.0,
            logo = data.logo,
            foreignStock = foreignStock,
        )
}
