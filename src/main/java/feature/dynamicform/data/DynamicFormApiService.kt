/*
 * Declares the Retrofit calls for dynamic forms. Two calls fetch investment categories and form
 * field definitions by type, each with a source query. A third posts form data to a URL the caller
 * supplies. Each call returns a Retrofit Response, so a non-2xx status arrives as a result to
 * inspect rather than as an exception.
 */
package feature.dynamicform.data

import com.raltanex.common.model.BaseResponse
import feature.dynamicform.data.category.InvestCategoryResponse
import feature.dynamicform.data.form.GetFormFieldResponse
import okhttp3.RequestBody as RequestPayload
import retrofit2.Response as ApiResult
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as GetRequest
import retrofit2.http.POST as PostRequest
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam
import retrofit2.http.Url as DynamicUrl

interface DynamicFormApiService {
    @GetRequest("/api/v3/reform/categories/{categoryType}/")
    suspend fun getCategories(
        @PathParam("categoryType") type: String,
        @QueryParam("source") source: String
    ): ApiResult<InvestCategoryResponse>

    @GetRequest("/api/v1/reform/forms/{type}")
    suspend fun getFormFields(
        @PathParam("type") formType: String,
        @QueryParam("source") source: String
    ): ApiResult<GetFormFieldResponse?>

    /**
     * The annotation has no path, so the url argument alone sets the target of this call; the body
     * may be null.
     */
    @PostRequest
    suspend fun postFormData(
        @DynamicUrl url: String,
        @BodyParam body: RequestPayload?
    ): ApiResult<GetFormFieldResponse>
}
