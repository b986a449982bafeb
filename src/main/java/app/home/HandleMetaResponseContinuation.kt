package app.home

import com.raltanex.common.model.home.HomeMetaInfoData

/**
 * Resumes [HomeViewModel.handleMetaResponse].
 */
class HandleMetaResponseContinuation(private val viewModel: HomeViewModel) {

    var forceRefresh: Boolean = false
    var metaInfo: HomeMetaInfoData? = null

    /**
     * Calls handleMetaResponse with false and null.
     */
    suspend operator fun invoke() {
        viewModel.handleMetaResponse(false, null)
    }
}
