/*
 * Pairs optional PriceDataBasedOnType values read from the liveData and extendedData keys.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class MarketPriceData(
	@SerializedName("liveData")
	val liveDataPrice : PriceDataBasedOnType ?= null,
	@SerializedName("extendedData")
	val extendedDataPrice : PriceDataBasedOnType ?= null
)
