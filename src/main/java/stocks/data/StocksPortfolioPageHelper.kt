package stocks.data

/**
 * The portfolio page's helper, made once per [StocksRepository] (its `portfolioHelper`). The
 * repository's portfolio calls only touch it so that it exists before the first request; they
 * read nothing from it.
 */
class StocksPortfolioPageHelper
