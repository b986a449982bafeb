/*
 * Holds one banner's fields; only background and navLink are non-nullable.
 */
package feature.dynamicform.data.category

data class InvestmentBanner(
        val background: String,
        val displayName: String?,
        val eventName: String?,
        val identifier: String?,
        val navLink: String,
        val name: String?)
