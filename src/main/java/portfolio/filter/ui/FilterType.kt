package portfolio.filter.ui

/** The level of a filter row under the name the explore filter's prepare step uses. */
typealias FilterType = FilterLevel
