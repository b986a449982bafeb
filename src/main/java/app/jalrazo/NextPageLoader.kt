/*
 * Fetches the next tracking step and posts one RouterEvent to the view model's events. Every
 * outcome requests finishing, and only a success with a non-empty android navlink also carries a
 * url.
 */
package app.jalrazo

import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.MfCentralNextPageFetch

class NextPageLoader(private val viewModel: TrackingRouterViewModel) {

	suspend operator fun invoke() {
		val repository = viewModel.repository
		when (val result = RemoteSource.safeApiCall(call = MfCentralNextPageFetch(repository))) {
			is Result.Success -> {
				with(result.data as CommonWidgetCtaApiResponse) {
					// setValue returns Unit, so the elvis branch runs only when the navlink is
					// null or empty.
					this.data?.navlink?.android.takeIf { !it.isNullOrEmpty() }?.let {
						viewModel.events.setValue(RouterEvent(true, this.data?.navlink?.android))
					} ?: viewModel.events.setValue(RouterEvent(true))
				}
			}
			is Result.SuccessWithNoContent, is Result.Error -> viewModel.events.setValue(RouterEvent(true))
		}
	}
}
