/*
 * On a debounced tap, shows a bottom sheet explaining the calculation, filled with the current
 * projection's calculation text.
 */
package ppf.portfolio

import android.view.View
import app.dialogs.CommonBottomSheet
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import app.common.view.DebouncedClickListener

internal class CalculationClickListener(private val activity: PpfPortfolioActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        CommonBottomSheet.Factory.create(
            title = "How is this calculated?",
            content = activity.viewModel.projectionLiveData.value?.calculationText,
        ).show(activity.supportFragmentManager, "CommonSheetDialog")
    }
}
