/*
 * Runs each API call through RemoteSource.safeApiCall, returns the Result to the caller, and
 * publishes outcomes into one shared LiveData. Add and edit publish a Success, or reload the list
 * on a no-content reply. Delete publishes only a Success.
 */
package aif.api

import androidx.lifecycle.MutableLiveData
import app.session2.ThreadSafeLazy
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.aif.model.aif.AddAifRequestBody
import feature.aif.model.aif.AifResponse

class AifRepository(retrofitFactory: RetrofitFactory) {

  /**
   * The companion inherits ThreadSafeLazy and passes the constructor as its factory.
   */
  companion object : ThreadSafeLazy<AifRepository, RetrofitFactory>(::AifRepository)

  private val apiService = retrofitFactory.getApiService(AifApiService::class.java) as AifApiService

  private val aifResult = MutableLiveData<Result<AifResponse>>()
  /**
   * The same object as aifResult, exposed for observers.
   */
  val aifData: MutableLiveData<Result<AifResponse>> = aifResult

  suspend fun addAif(body: AddAifRequestBody): Result<AifResponse> {
    val result = RemoteSource.safeApiCall {
      apiService.addAif(body)
    }

    if (result is Result.Success) {
      // LiveData.setValue must run on the main thread, so callers must run these suspend functions
      // in a main-thread coroutine.
      aifResult.setValue(result)
    } else if (result is Result.SuccessWithNoContent) {
      // No body came back, so reload the full list
      refreshAifData()
    }

    return result
  }

  suspend fun deleteAif(aifId: Int): Result<AifResponse> {
    val result = RemoteSource.safeApiCall {
      apiService.deleteAif(aifId)
    }

    // Unlike add and edit, a no-content reply leaves the published data unchanged.
    if (result is Result.Success) {
      aifResult.setValue(result)
    }

    return result
  }

  suspend fun editAif(aifId: Int, body: AddAifRequestBody): Result<AifResponse> {
    val result = RemoteSource.safeApiCall {
      apiService.editAif(aifId, body)
    }

    if (result is Result.Success) {
      aifResult.setValue(result)
    } else if (result is Result.SuccessWithNoContent) {
      // No body came back, so reload the full list
      refreshAifData()
    }

    return result
  }

  suspend fun refreshAifData() {
    // Failures are published too, replacing the last successful list.
    aifResult.setValue(RemoteSource.safeApiCall {
      apiService.getAifs()
    })
  }
}
