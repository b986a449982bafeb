package garrovel

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * One footer row. A click on its button triggers button1.
 */
data class FooterItem(
	@rg.b_2("title1")
	val title1: IndTextData? = null,

	@rg.b_2("button1")
	val button1: Cta? = null
)
