package feature.aif.model.other

import rg.b_2

/**
 * Every field is nullable, so callers must handle a missing label or link.
 */
class Cta(
    val label: String?,
    @b_2("nav_link")
    val navLink: String?,
    val event: String?
)
