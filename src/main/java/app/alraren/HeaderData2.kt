package app.alraren

/** The header of a chart item (ChartDataItem.headerData) is the same header as HeaderData. */
typealias HeaderData2 = HeaderData
