/*
 * Fetches, adds, edits and deletes a user's fixed deposits and moves digital deposit leads along
 * through FixedDepositApi, turning each request into a Result with RemoteSource.safeApiCall. Add,
 * edit and delete re-fetch the holdings list after either success outcome and post it to
 * fdListData. The refresh is awaited, so it finishes before the caller gets its own result.
 * Several reads go through Block helpers that are handed this repository.
 */
package app.fixeddeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session2.ThreadSafeLazy
import app.resource.UiState
import app.ui.ResultFlow
import com.raltanex.common.model.CtaDetails
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import fixeddeposit.models.AddFixedDepositRequest
import fixeddeposit.models.FdMyDetailModel
import fixeddeposit.models.FdRedirectionResponse
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.models.digital.FdDigitalLeadUpdateResponse
import fixeddeposit.models.digital.payment.SupportedBanklistResponse
import fixeddeposit.models.myfddetail.FdPortfolioCashflowResponse
import fixeddeposit.models.portfolio.MyFdListResponse

class FdsRepository(factory: RetrofitFactory) {

    companion object : ThreadSafeLazy<FdsRepository, RetrofitFactory>(::FdsRepository)

    /**
     * Built on first use; the with blocks below force its creation before each request and make
     * its members available inside the call.
     */
    val lazyCreator = lazy { FdsConfig() }
    private val fdListFlow by lazy { ResultFlow<MyFdListResponse>() }
    /**
     * Internal so helpers in this module, such as CreateEmailWithdrawRequestCall, can make
     * requests; the cast throws if the factory returns another type.
     */
    internal val apiService: FixedDepositApi =
        factory.getApiService(FixedDepositApi::class.java) as FixedDepositApi
    /**
     * Holds the latest list fetch, whether success or error; only refreshFixedDepositData writes
     * it.
     */
    private val fdListData = MutableLiveData<Result<MyFdListResponse>>()
    private val secondaryListData = MutableLiveData<Any>()

    suspend fun addFixedData(addFixedDepositRequest: AddFixedDepositRequest): Result<MyFdListResponse> {
        val result = RemoteSource.safeApiCall {
            with(lazyCreator.value) {
                apiService.addFixedDeposit(
                    "https://fd-ext.example/api/v1/fd/add-external-fd/",
                    addFixedDepositRequest
                )
            }
        }
        // Both success kinds refresh the list before returning, while an Error is returned with no
        // refresh. The caller gets the add response, not the refreshed list.
        return when (result) {
            is Result.Success -> {
                refreshFixedDepositData()
                result
            }
            is Result.SuccessWithNoContent -> {
                refreshFixedDepositData()
                result
            }
            else -> {
                result
            }
        }
    }

    /**
     * The analysis page of one holding; fdId goes into the path as given.
     */
    suspend fun getFdAnalysisPageDataApi(fdId: String): Result<FdMyDetailModel> =
        RemoteSource.safeApiCall { FdAnalysisPageDataBlock(this, fdId)() }

    suspend fun getFdCashflowTimelineApi(fdId: Int): Result<FdPortfolioCashflowResponse> =
        RemoteSource.safeApiCall { FdPortfolioCashFlowBlock(this, fdId)() }

    /** The add-nominee page config of a lead; params go along as query parameters. */
    suspend fun getAddNomineePageData(source: String, leadId: String, params: Map<String, Any>): retrofit2.Response<FdDigitalUserDetail> =
        AddNomineePageDataBlock(this, source, leadId, params)()

    suspend fun deleteFixedDepositApi(fdId: Int): Result<MyFdListResponse> {
        val result = RemoteSource.safeApiCall {
            with(lazyCreator.value) {
                // fdId goes straight into the path, so 42 gives .../delete-external-fd/42.
                apiService.cancelFd("https://fd-ext.example/api/v1/fd/delete-external-fd/$fdId")
            }
        }
        return when (result) {
            is Result.Success -> {
                refreshFixedDepositData()
                result
            }
            is Result.SuccessWithNoContent -> {
                refreshFixedDepositData()
                result
            }
            else -> {
                result
            }
        }
    }

    suspend fun editFixedDeposit(
        fdId: Int,
        addFixedDepositRequest: AddFixedDepositRequest
    ): Result<MyFdListResponse> {
        val result = RemoteSource.safeApiCall {
            with(lazyCreator.value) {
                // Edits use the secondary add endpoint with the update URL, and the same refresh
                // rule as addFixedData follows.
                apiService.addFixedDepositSecondary(
                    "https://fd-ext.example/api/v1/fd/update-external-fd/$fdId",
                    addFixedDepositRequest
                )
            }
        }
        return when (result) {
            is Result.Success -> {
                refreshFixedDepositData()
                result
            }
            is Result.SuccessWithNoContent -> {
                refreshFixedDepositData()
                result
            }
            else -> {
                result
            }
        }
    }


    suspend fun postFdLeadDetail(
        body: FdDigitalDetailsRequestBody?,
        fdCode: Int
    ): Result<FdDigitalLeadUpdateResponse> = RemoteSource.safeApiCall {
        with(lazyCreator.value) {
            // body may be null and is handed to the API as is; fdCode 7 gives .../update-lead/7.
            apiService.updateDigitalFdLead("https://fd-ext.example/api/v1/fd/update-lead/$fdCode", body)
        }
    }


    /**
     * Posts the nominee details of a lead to its update-lead URL, with params as query parameters,
     * and returns the CTAs to follow.
     */
    suspend fun postNomineeDetails(
        leadId: String,
        params: Map<String, Any>,
        body: FdDigitalDetailsRequestBody
    ): Result<CtaDetails> = RemoteSource.safeApiCall {
        // Unlike the calls above, no FdsConfig is created first.
        apiService.getCtaDetails("https://fd-ext.example/api/v1/fd/update-lead/$leadId", params, body)
    }

    /**
     * Posts the body to the update-lead URL of leadId and returns where to redirect.
     */
    suspend fun getFdRedirection(
        leadId: String,
        body: FdDigitalDetailsRequestBody
    ): Result<FdRedirectionResponse> = RemoteSource.safeApiCall { FdRedirectionBlock(this, leadId, body)() }

    /**
     * The returned LiveData already holds the outcome: Success with the list, or Failure with the
     * server's message.
     */
    suspend fun getSupportedBankList(): LiveData<UiState<SupportedBanklistResponse>> {
        // SuccessWithNoContent carries no list, so it becomes a Failure with a fixed message.
        val state = when (val result = RemoteSource.safeApiCall { BajajSupportedBanklistBlock(this)() }) {
            is Result.Success -> UiState.Success(result.data)
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
            is Result.Error -> UiState.Failure(result.error.message)
        }
        // The LiveData starts out holding this value, so an observer receives it as soon as it
        // becomes active.
        return MutableLiveData(state)
    }

    suspend fun refreshFixedDepositData() {
        // Errors are posted too, so observers of fdListData see failures as well as lists;
        // postValue allows posting from any thread.
        val result = RemoteSource.safeApiCall { apiService.getMyFdList() }
        fdListData.postValue(result)
    }

}
