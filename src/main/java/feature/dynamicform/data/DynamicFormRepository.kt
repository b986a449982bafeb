/*
 * Fetches categories and form fields and posts form data through a DynamicFormApiService. Each
 * call runs inside RemoteSource.safeApiCall and returns a Result. The constructor is private, so
 * instances come only through the companion, which is given a RetrofitFactory.
 */
package feature.dynamicform.data

import app.session2.ThreadSafeLazy
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.dynamicform.data.category.InvestCategoryResponse
import feature.dynamicform.data.form.GetFormFieldResponse
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class DynamicFormRepository private constructor(private val apiFactory: RetrofitFactory) {

    private val apiService: DynamicFormApiService by lazy {
        // Built on first use, so the factory is not called until the first request.
        apiFactory.getApiService(DynamicFormApiService::class.java) as DynamicFormApiService
    }

    suspend fun getCategories(categoryType: String): Result<InvestCategoryResponse> = RemoteSource.safeApiCall {
        // The same categoryType value is passed as both service arguments.
        apiService.getCategories(categoryType, categoryType)
    }

    suspend fun getFormFields(type: String): Result<GetFormFieldResponse> = RemoteSource.safeApiCall {
        apiService.getFormFields(type, type)
    }

    internal suspend fun postFormField(url: String, data: String): Result<GetFormFieldResponse> = RemoteSource.safeApiCall {

        // The caller's string is sent unchanged as a JSON request body to the given url.
        val requestBody = data.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        apiService.postFormData(url, requestBody)
    }

    companion object : ThreadSafeLazy<DynamicFormRepository, RetrofitFactory>(::DynamicFormRepository)
}
