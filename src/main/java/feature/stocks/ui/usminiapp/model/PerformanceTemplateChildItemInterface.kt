package feature.stocks.ui.usminiapp.model

/**
 * One entry of a performance card's key stats: a progress stat (PerformanceKeyStats) or a return
 * row (DetailList).
 */
interface PerformanceTemplateChildItemInterface
