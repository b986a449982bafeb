/*
 * Gson model for the footer: its items plus an integer timer value.
 */
package garrovel

import com.google.gson.annotations.SerializedName

data class FooterData(
	@SerializedName("list")
	val list: ArrayList<FooterItem>? = null,

	@SerializedName("timer")
	val timer: Int? = null
)
