package feature.stocks.models.response

import rg.b_2

/**
 * Either price entry may be missing and then defaults to null.
 */
data class MarketPriceData(
	@b_2("liveData")
	val liveDataPrice : PriceDataBasedOnType ?= null,
	@b_2("extendedData")
	val extendedDataPrice : PriceDataBasedOnType ?= null
)
