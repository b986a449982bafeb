/*
 * Fills or hides the projection card: null hides the whole card, otherwise the title shows the
 * year and the value shows the amount in Indian number format.
 */
package ppf.portfolio

import android.view.View
import app.common.format.formatIndianNumber
import feature.aif.model.other.Projection
import feature.aif.ui.other.ppf.PpfPortfolioActivity

class ProjectionViewUpdater(private val activity: PpfPortfolioActivity) : (Projection?) -> Unit {
    override fun invoke(projection: Projection?) {
        val binding = activity.binding
        if (projection == null) {
            binding.projection.rootProjection.visibility = View.GONE
        } else {
            binding.projection.rootProjection.visibility = View.VISIBLE
            binding.projection.projectionTitle.text = "Projected value till ${projection.year}"
            binding.projection.projectionValue.text = projection.amount.formatIndianNumber(true)
            val calcText = projection.calculationText
            // Only the visibility of the calculation text is set here: shown when the text is
            // non-blank, hidden when null or blank.
            binding.projection.calculationText.visibility =
                if (calcText != null && !calcText.isBlank()) View.VISIBLE else View.GONE
        }
    }
}
