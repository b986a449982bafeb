/*
 * Carries a text, a heading for the data fields, and a list of label-value pairs; every field is
 * nullable.
 */
package feature.stocks.models.response

data class DwAccountOnlineAddFundsData(
     val text: String?,
    val dataFieldsHeading: String?,
    val dataFields: List<DwAccountOnlineAddFundsDatafield>?
) {
    data class DwAccountOnlineAddFundsDatafield(
         val label: String?,
        val value: String?
    )
}
