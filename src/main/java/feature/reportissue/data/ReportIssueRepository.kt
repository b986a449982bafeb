/*
 * Wraps a lazily created Retrofit service for issue reporting and customer-support lookups, and
 * passes each call through RemoteSource.safeApiCall so callers receive a Result. Callers get the
 * instance through the companion SingletonHolder, which is given the RetrofitFactory. The two
 * submit methods first build multipart form bodies from files and text fields, then send them.
 */
package feature.reportissue.data

import com.raltanex.core.BaseApplication
import app.core.base.common.util.SingletonHolder
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReportIssueRepository private constructor(private val apiFactory: RetrofitFactory) {

    /**
     * The service is created on first use, not when the repository is constructed.
     */
    private val apiService by lazy {
        apiFactory.getApiService(ReportIssueApiService::class.java) as ReportIssueApiService
    }

    /**
     * The constructor is private, so callers must go through this companion.
     */
    companion object : SingletonHolder<ReportIssueRepository, RetrofitFactory>(
        ::ReportIssueRepository
    )

    /**
     * The nullable id is passed as the second argument, after the request body.
     */
    suspend fun postCsFeedback(id: Long?, requestBody: CsFeedbackCountRequestBody): Result<CsFeedbackResponse> =
        RemoteSource.safeApiCall { apiService.submitFeedback(requestBody, id) }

    suspend fun getCsDataById(id: Long): Result<CsIdDataResponse> =
        RemoteSource.safeApiCall { apiService.getDataById(id) }

    suspend fun getIssueList2(ticketType: String, refId: String?): Result<GetIssueListResponse> =
        RemoteSource.safeApiCall { apiService.getIssuesType(ticketType,refId) }

    suspend fun getCustomerSupportData(): Result<CustomerSupportResponse> =
    RemoteSource.safeApiCall { apiService.getCsData() }

    suspend fun getCustomerSupportIssues(): Result<CustomerServiceOptionsResponse> =
        RemoteSource.safeApiCall { apiService.getIssueData() }

    suspend fun submitIssue(
        topic: String,
        subTopic: String,
        query: String,
        description: String,
        listOfAttachments: List<File>,
    ): Result<SubmitQueryResponse> {
        val builder =
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                listOfAttachments.forEach { file ->
                    addFormDataPart("files", file.name, file.asRequestBody("image/*".toMediaType()))
                }
                addFormDataPart("topic", topic)
                build()
                addFormDataPart("subTopic", subTopic)
                build()
                addFormDataPart("query", query)
                build()
                addFormDataPart("description", description)
                build()
            }
        // apply returns the builder itself, so this build holds every part in the order it was
        // added.
        return RemoteSource.safeApiCall { apiService.submit(builder.build()) }
    }

    suspend fun reportIssues(
        ticketType: String,
        listData: List<ReportData>,
        listOfAttachments: List<File>,
        refId: String?,
        name: String
    ): Result<BaseResponse> {
        val builder =
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                listOfAttachments.forEach { file ->
                    addFormDataPart("files", file.name, file.asRequestBody("image/*".toMediaType()))
                }
                addFormDataPart("ticketType", ticketType)
                build()
                // The referenceID part is sent only when refId has visible text. For example,
                // null, "" and "  " are all left out.
                if (!refId.isNullOrBlank()) {
                    addFormDataPart("referenceID", refId)
                    build()
                }
                addFormDataPart("name", name)
                build()
                // The whole list is sent as one JSON string through the shared Gson instance. An
                // empty list becomes "[]".
                addFormDataPart("reportedData", BaseApplication.gson.toJson(listData))
                build()
            }
        return RemoteSource.safeApiCall { apiService.reportIssues(builder.build()) }
    }
}
