package feature.bankaccounts.data.repo

import com.raltanex.common.model.BaseResponse
import feature.bankaccounts.data.model.RequestFamilyPermissionResponse
import app.solretor.ViewAllTransactionsResponse
import x60.f_2
import x60.p_2
import x60.s_2
import x60.u_2
import x60.y_2

interface AccountBalanceApiService {

    @f_2(value = "/api/v1/expenses/request-permission/")
    suspend fun requestForPermission(): retrofit2.Response<RequestFamilyPermissionResponse>

    @p_2(value = "/api/v1/expenses/update-account/{id}/")
    suspend fun deleteAccount(
        @s_2("id") id: String
    ): retrofit2.Response<BaseResponse>

    @f_2
    suspend fun getTransactionsList(
        @y_2 url: String,
        @u_2 queryMap: Map<String, @JvmSuppressWildcards Any>
    ): retrofit2.Response<ViewAllTransactionsResponse>
}
