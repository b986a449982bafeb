/*
 * A view-all tap callback that takes an optional statement id and an optional metadata map.
 */
package creditcard.cta

interface ViewAllCallback {
    fun onViewAllClick(statementId: Long?, metaData: HashMap<String, Any>?)
}
