package app.home

import com.raltanex.common.model.Cta

/**
 * Executes an API CTA through the common repository.
 * Body of the suspend lambda in [HomeViewModel.handleApiCta].
 */
class ApiCtaHandler(
    private val viewModel: HomeViewModel,
    private val cta: Cta,
    private val params: Map<String, Any?>?,
) {

    suspend fun handle() {
        // With no request, the URL is empty and method and retry flag are null.
        viewModel.commonRepository.fetchWidgetCtaResponse(
            cta.request?.url ?: "",
            cta.request?.data.toString(),
            cta.request?.method,
            cta.request?.retryApiRequest,
            params
        )
    }
}
