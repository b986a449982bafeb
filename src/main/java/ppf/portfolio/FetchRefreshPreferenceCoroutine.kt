/*
 * Asks the common repository for email refresh preferences with the fixed argument 9, discarding
 * whatever the call returns.
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.PpfPortfolioViewModel

class FetchRefreshPreferenceCoroutine(private val viewModel: PpfPortfolioViewModel) {
    suspend operator fun invoke() {
        viewModel.commonRepo.getEmailRefreshPreferences(9)
    }
}
