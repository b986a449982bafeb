/*
 * One footer entry: text under "title1" and the Cta that FooterButtonClickListener triggers on
 * click.
 */
package garrovel

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class FooterItem(
	@SerializedName("title1")
	val title1: IndTextData? = null,

	@SerializedName("button1")
	val button1: Cta? = null
)
