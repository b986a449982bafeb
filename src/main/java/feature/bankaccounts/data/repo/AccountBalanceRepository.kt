/*
 * Wraps the account-balance network calls: each request method runs its API service call inside
 * RemoteSource.safeApiCall and returns a Result. All dependencies are created lazily on first use.
 * The transaction list call first resolves its endpoint from a JSON config string, read through
 * CommonRepository.getStringConfig and parsed into string-keyed WidgetPageConfigItem entries.
 */
package feature.bankaccounts.data.repo

import app.data.coroutines.CommonRepository
import app.session2.ThreadSafeLazy
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.widget.WidgetPageConfigItem
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.solretor.ViewAllTransactionsResponse
import feature.bankaccounts.data.model.RequestFamilyPermissionResponse

class AccountBalanceRepository private constructor(private val application: BaseApplication) {

    private val commonRepo by lazy { CommonRepository.getInstance(application) }

    /**
     * The URL map is built once from the "view_all_transaction_config" string config on first use,
     * so later config changes are not seen by this instance.
     */
    private val urlManager by lazy {
        AccountsBalanceUrlManager(
            getSolreTorUrlMap(
                CommonRepository.getStringConfig(
                    commonRepo,
                    "view_all_transaction_config"
                )
            )
        )
    }
    private val apiService by lazy {
        application.retrofitFactory.getApiService(AccountBalanceApiService::class.java) as AccountBalanceApiService
    }

    suspend fun getTransactionList(
        queryMap: Map<String, Any>
    ): Result<ViewAllTransactionsResponse> {
        return RemoteSource.safeApiCall {
            // The "type" entry must be present and a String; a missing key or another type throws
            // a cast exception here, inside the safeApiCall block.
            val solreTorUrl =
                urlManager.getSolreTorUrl(queryMap["type"] as String)

            apiService.getTransactionsList(
                url = solreTorUrl,
                queryMap = queryMap
            )
        }
    }

    internal suspend fun deleteAccount(accountId: String): Result<BaseResponse> {
        return RemoteSource.safeApiCall { apiService.deleteAccount(accountId) }
    }

    internal suspend fun requestForPermission(): Result<RequestFamilyPermissionResponse> {
        return RemoteSource.safeApiCall { apiService.requestForPermission() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getSolreTorUrlMap(url: String): Map<String, WidgetPageConfigItem> {
        return BaseApplication.Instances.jsonParser.parseMap(
            String::class.java,
            WidgetPageConfigItem::class.java,
            url
        ) as Map<String, WidgetPageConfigItem>
    }

    /**
     * The companion is handed the private constructor, so instances are created only through it.
     */
    companion object : ThreadSafeLazy<AccountBalanceRepository, BaseApplication>(::AccountBalanceRepository)
}
