package app.creditcard

import feature.stocks.models.response.ProfitLossBottomSheetData

/** An amount-step bubble (value, its text, colours and operation): the same model as the P&L sheet's. */
typealias Bubble = ProfitLossBottomSheetData.ProfitLossDetailedData.Bubble
