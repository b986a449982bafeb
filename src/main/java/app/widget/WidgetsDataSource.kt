package app.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.LongRef
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class WidgetsDataSource {

	// Calls the CTA's request and stores the time it took in elapsedRef.
	class BaseResponseCoroutine(
		private val dataSource: WidgetsDataSource,
		private val cta: Cta,
		private val elapsedRef: LongRef,
		private val startTime: Long
	) {
		suspend operator fun invoke(): Result {
			val repo = dataSource.getRepository()
			val request = cta.request
			val url = request?.url ?: ""
			// If request or its data is null, toString() yields the text "null", and that text is
			// what a POST would send.
			val data = request?.data.toString()
			val method: String? = request?.method
			val baseResponse: Result = RemoteSource.safeApiCall(
				request?.retryApiRequest ?: false,
				{
					// A null method compares unequal to "post", so a missing method falls through
					// to GET.
					val post: Boolean =
						method.equals("post", ignoreCase = true)
					if (post) {
						val requestBody = data.toRequestBody("application/json".toMediaType())
						repo.postWidgetRawString(url, requestBody)
					} else {
						repo.getWidgetStringRaw(url)
					}
				})
			// Measured from the caller's startTime, not from the start of invoke, and only after
			// safeApiCall returns, so it covers any retries and time spent before this call.
			elapsedRef.element = System.currentTimeMillis() - startTime
			return baseResponse
		}
	}

	// Merges the page config's styles and stores the time it took in elapsedRef.
	class BaseStylesCoroutine(
		private val dataSource: WidgetsDataSource,
		private val elapsedRef: LongRef,
		private val startTime: Long
	) {
		suspend operator fun invoke(): Map<String, String>? {
			val styleMerger = dataSource.styleMerger
			// With no styleMerger this returns null, but the elapsed time is still recorded.
			val runMerge: Map<String, String>? = styleMerger?.runMerge(
				dataSource.pageConfig?.styles,
				dataSource.pageConfig?.pageName
			)
			elapsedRef.element = System.currentTimeMillis() - startTime
			return runMerge
		}
	}

	// Loads the page widgets with GET or POST and stores the time it took in elapsedRef.
	class PageResponseCoroutine(
		private val url: WidgetPageConfigUrl,
		private val elapsedRef: LongRef,
		private val startTime: Long,
		private val dataSource: WidgetsDataSource,
		private val urlStr: String,
		private val cacheData: String,
		private val headers: Map<String, String>,
		private val useCache: BooleanRef
	) {
		suspend operator fun invoke(): Result {
			val baseResponse: Result
			// Anything other than "post", including a null method, is sent as GET.
			if (!"post".equals(url.requestMethod, ignoreCase = true)) {
				baseResponse = RemoteSource.safeApiCall(
					url.retryApiRequest,
					{
						val apiService = dataSource.apiService
						val appVersion = "6.0.3"
						val deviceType = "android"
						val params = dataSource.withDashboardParams(headers)
						// useCache is read inside the block, when the request runs, not when this
						// object is built.
						val cacheHeaders: HashMap<String, String> =
							if (useCache.element) hashMapOf("cacheData" to cacheData) else HashMap()
						apiService.getWidgetsJson(
							urlStr,
							appVersion,
							deviceType,
							params,
							cacheHeaders
						)
					})
			} else {
				baseResponse = RemoteSource.safeApiCall(
					url.retryApiRequest,
					{
						// In the POST branch, cacheData is both the JSON body and, when useCache
						// is set, a header value.
						val requestBody =
							cacheData.toRequestBody("application/json".toMediaType())
						val apiService = dataSource.apiService
						val appVersion = "6.0.3"
						val deviceType = "android"
						val params = dataSource.withDashboardParams(headers)
						val cacheHeaders: HashMap<String, String> =
							if (useCache.element) hashMapOf("cacheData" to cacheData) else HashMap()
						apiService.postWidgetJson(
							urlStr,
							requestBody,
							appVersion,
							deviceType,
							params,
							cacheHeaders
						)
					})
			}
			elapsedRef.element = System.currentTimeMillis() - startTime
			return baseResponse
		}
	}

	// Merges the page's styles and stores the time it took in elapsedRef.
	class PageStylesCoroutine(
		private val dataSource: WidgetsDataSource,
		private val url: WidgetPageConfigUrl?,
		private val pageName: String?,
		private val elapsedRef: LongRef,
		private val startTime: Long
	) {
		suspend operator fun invoke(): Map<String, String>? {
			val styleMerger = dataSource.styleMerger
			val runMerge: Map<String, String>? = styleMerger?.runMerge(
				url?.styles,
				pageName
			)
			elapsedRef.element = System.currentTimeMillis() - startTime
			return runMerge
		}
	}
}
