/*
 * Retrofit interface for the account-balance calls: a permission request, an account update
 * addressed by id, and a transaction list read from a caller-supplied full URL with open-ended
 * query parameters.
 */
package feature.bankaccounts.data.repo

import com.raltanex.common.model.BaseResponse
import feature.bankaccounts.data.model.RequestFamilyPermissionResponse
import app.solretor.ViewAllTransactionsResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AccountBalanceApiService {

    @GET(value = "/api/v1/expenses/request-permission/")
    suspend fun requestForPermission(): retrofit2.Response<RequestFamilyPermissionResponse>

    @PUT(value = "/api/v1/expenses/update-account/{id}/")
    suspend fun deleteAccount(
        @Path("id") id: String
    ): retrofit2.Response<BaseResponse>

    @GET
    suspend fun getTransactionsList(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>
    ): retrofit2.Response<ViewAllTransactionsResponse>
}
