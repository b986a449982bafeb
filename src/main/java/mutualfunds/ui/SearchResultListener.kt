/*
 * Callback that receives the data from a fund search.
 */
package mutualfunds.ui

import feature.mutualfunds.models.mfsearch.SearchFundsData

interface SearchResultListener{
    fun onSearchResult(searchFundsData: SearchFundsData)
}
