/*
 * Row data for a centered call-to-action, whose title defaults to "View all" and whose statement
 * id and metadata default to null.
 */
package creditcard.cta

data class CreditCardCenterCtaViewItem(
    val title: String = "View all",
    val statementId: Long? = null,
    val metaData: HashMap<String, Any>? = null
)
