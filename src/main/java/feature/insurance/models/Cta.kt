package feature.insurance.models

import androidx.annotation.Keep
import rg.b_2

data class Cta(
	@b_2("primary") val primary : CtaData? = null
) {
	@Keep
	data class CtaData(
		@b_2("nav_link") val navLink : String?
	)
}
