package com.raltanex.common.indwidget.ralvitia.model

/**
 * One row of the US stocks transactions list: a pending or completed header, a trade, an option
 * parent, or an empty state.
 */
interface PortfolioTransactionData
