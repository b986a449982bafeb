/*
 * Holds one call to action, with every field nullable.
 */
package feature.epf.model

data class Cta(
    val disabled: Boolean?,
    val label: String?,
    val request: Request?,
    val type: String?,
    val navLink: Navlink?

)
