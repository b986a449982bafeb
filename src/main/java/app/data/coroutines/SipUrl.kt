/*
 * Maps an investment source to the URL of its SIP page or endpoint. Only "in-stocks" uses
 * indStockId, which is added as a query value, so a null id puts the text "null" in the URL.
 */
package app.data.coroutines

class BrokerSearchState
{
    fun getSipUrl(source: String, indStockId: String?): String
    {
        // Any unmatched source gets the same URL as "mf", so a misspelled source still returns a
        // URL.
        return when (source)
        {
            "us-stocks" ->
                "https://us-stocks-ext.finapp.example/auth/api/v2/refreshSipPage"

            "in-stocks" ->
                "https://vyapar.finapp.example/sip/create?ind_stock_id=$indStockId"

            "fd-sip" ->
                "https://fd-ext.finapp.example/api/v1/sip/select"

            "us-stocks-buy" ->
                "https://us-stocks-ext.finapp.example/auth/api/v1/refreshBuySipSubPage"

            // Mutual funds share the default investment-info URL.
            "mf" ->
                "https://mf-tracking-ext.finapp.example/public/v2/funds/investment-info/"

            else ->
                "https://mf-tracking-ext.finapp.example/public/v2/funds/investment-info/"
        }
    }
}
