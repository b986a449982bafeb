/*
 * Shows or hides the refresh header from a nullable RefreshHeaderData. Null hides the whole group,
 * while data fills in both refresh times and switches between a progress indicator and a refresh
 * icon.
 */
package ppf.portfolio

import androidx.core.view.isVisible
import app.binding3.PpfPortfolioBinding
import `in`.raltanex.R
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import androidx.core.content.ContextCompat

internal class RefreshHeaderBinder(private val binding: PpfPortfolioBinding, private val activity: PpfPortfolioActivity) :
    (RefreshHeaderData?) -> Unit {
    override fun invoke(data: RefreshHeaderData?) {
        activity.binding.apply {
            // These four visibilities depend only on whether data is null, and the lines inside
            // the if then narrow progress and icon.
            groupRefresh.isVisible = data != null
            progress.isVisible = data != null
            ivRefresh.isVisible = data != null
            managePortfolio.isVisible = data != null
            if (data != null) {
                binding.tvNextRefresh.text = data.nextRefresh
                binding.tvLastRefresh.text = data.lastRefresh
                // A non-null timeRemaining marks a pending refresh, which shows progress, hides
                // the icon and tints the button with the disabled colour. Null gives the reverse.
                binding.progress.isVisible = data.timeRemaining != null
                binding.ivRefresh.isVisible = data.timeRemaining == null
                binding.btnRefresh.backgroundTintList =
                    ContextCompat.getColorStateList(
                        activity,
                        if (data.timeRemaining != null)
                            R.color.colorPrimaryDisabled
                        else R.color.colorPrimary
                    )
            }
        }
    }
}
