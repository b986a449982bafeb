/*
 * Posts the given email-refresh preferences body to the investment API and returns its result
 * unchanged.
 */
package app.data.coroutines

import com.raltanex.common.model.EmailRefreshRequestBody

public object postEmailRefreshPreferences {
    public suspend operator fun invoke(
        repository: CommonRepository,
        requestBody: EmailRefreshRequestBody
    ): ApiResult? {
        val apiServices = repository.getInvestmentApi()
        return apiServices.postEmailRefresh(requestBody)
    }
}
