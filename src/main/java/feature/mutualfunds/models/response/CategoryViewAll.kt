package feature.mutualfunds.models.response

import com.raltanex.common.model.Request
import rg.b_2

/**
 * isIsEnabled is nullable, so an absent flag stays distinct from false.
 */
data class CategoryViewAll(
    @b_2("is_enabled"    ) val isIsEnabled : Boolean? = null,
    @b_2("text"          ) val text        : String? = null,
    @b_2("navlink"       ) val navlink     : Request.Navlink? = null
)
