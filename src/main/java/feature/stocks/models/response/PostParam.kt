/*
 * Wraps one optional broker id, which Gson maps to the key brokerId.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class PostParam(

	@SerializedName("brokerId")
	val brokerId: Int? = null
)
