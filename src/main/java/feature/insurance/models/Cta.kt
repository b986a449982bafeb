/*
 * Primary call-to-action of an explore item, whose navigation link may be absent.
 */
package feature.insurance.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class Cta(
	@SerializedName("primary") val primary : CtaData? = null
) {
	@Keep
	data class CtaData(
		@SerializedName("nav_link") val navLink : String?
	)
}
