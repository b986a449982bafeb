package fixeddeposit.models

import rg.b_2

/**
 * All five fields may be null; nothing here checks or defaults them.
 */
data class FdRedirectionResponse(
    @b_2("status")
    val status: String?,
    @b_2("step")
    val step: String?,
    @b_2("flow")
    val flow: String?,
    @b_2("cin")
    val cin: String?,
    @b_2("step_nav_link")
    val navlink: String?
)
