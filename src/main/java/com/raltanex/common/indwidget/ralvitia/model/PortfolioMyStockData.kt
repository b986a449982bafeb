package com.raltanex.common.indwidget.ralvitia.model

/**
 * An entry of the mini-app portfolio's "my stocks" list: the header CTA, a stock row or the zero
 * state.
 */
interface PortfolioMyStockData
