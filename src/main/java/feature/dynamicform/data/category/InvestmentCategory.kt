/*
 * One category entry: identifier, display name and nav link are required, while icon and event
 * name may be null.
 */
package feature.dynamicform.data.category

data class InvestmentCategory(
    val identifier: String,
    val displayName: String,
    val navLink: String,
    val icon: String?,
    val eventName: String?
)
