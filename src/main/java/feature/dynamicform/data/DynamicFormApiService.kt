package feature.dynamicform.data

import com.raltanex.common.model.BaseResponse
import feature.dynamicform.data.category.InvestCategoryResponse
import feature.dynamicform.data.form.GetFormFieldResponse
import httpapi.BodyParam
import httpapi.DynamicUrl
import httpapi.GetRequest
import httpapi.PathParam
import httpapi.PostRequest
import httpapi.QueryParam
import responses.ApiResult
import transport.RequestPayload

interface DynamicFormApiService {
    /**
     * categoryType fills the path segment, and source is sent as a query parameter.
     */
    @GetRequest("/api/v3/reform/categories/{categoryType}/")
    suspend fun getCategories(
        @PathParam("categoryType") type: String,
        @QueryParam("source") source: String
    ): ApiResult<InvestCategoryResponse>

    /**
     * The payload type is nullable, so a successful result can still carry no form.
     */
    @GetRequest("/api/v1/reform/forms/{type}")
    suspend fun getFormFields(
        @PathParam("type") formType: String,
        @QueryParam("source") source: String
    ): ApiResult<GetFormFieldResponse?>

    /**
     * There is no fixed path. The caller passes the full URL, and the body may be null.
     */
    @PostRequest
    suspend fun postFormData(
        @DynamicUrl url: String,
        @BodyParam body: RequestPayload?
    ): ApiResult<BaseResponse>
}
