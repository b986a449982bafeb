package app.home

import com.raltanex.common.model.home.HomeMetaInfoData

/**
 * Resumes [HomeViewModel.applyMetaInfo].
 */
class HandleMetaResponseContinuation(private val viewModel: HomeViewModel) {

    var forceRefresh: Boolean = false
    var metaInfo: HomeMetaInfoData? = null

    /**
     * Calls applyMetaInfo with false and null.
     */
    suspend operator fun invoke() {
        viewModel.applyMetaInfo(false, null)
    }
}
