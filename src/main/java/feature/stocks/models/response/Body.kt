package feature.stocks.models.response

import rg.b_2

/**
 * The flags are Boolean? rather than Boolean, so null stays distinct from false and callers choose
 * the default.
 */
data class Body(

    @b_2("shouldToggle")
    val shouldToggle: Boolean? = null,

    @b_2("showDivider")
    val showDivider: Boolean? = null,

    @b_2("description")
    val description: String? = null,

    @b_2("showByDefault")
    val showByDefault: Boolean? = null,

)
