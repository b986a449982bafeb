/*
 * Reacts to the activity's first-load state. On Success it hides progress and opens
 * ValdaVioBottomSheet, passing the activity's query parameters along. On Failure it hides progress
 * and shows the error, but unlike ActivityEventHandler it leaves the activity open. Idle and other
 * states are ignored.
 */
package app.valdavio

import android.os.Bundle
import app.resource.UiState
import com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.valdaVio.ValdaVioBottomSheetActivity
import app.actions.FeatureBaseActivity

class ActivityStateHandler(private val activity: ValdaVioBottomSheetActivity) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        if (state !is UiState.Idle) {
            if (state is UiState.Success) {
                activity.hideProgress()
                // If queryParams is null, no sheet is shown and the activity stays with nothing on
                // top.
                activity.queryParams?.let { queryParams ->
                    val bottomSheet = ValdaVioBottomSheet().apply {
                        arguments = Bundle().apply {
                            // The sheet reads this key back in onViewCreated and copies the map
                            // into the shared view model.
                            putSerializable("queryParams", queryParams)
                        }
                    }
                    bottomSheet.show(activity.supportFragmentManager, ValdaVioBottomSheet::class.java.simpleName)
                }
            } else if (state is UiState.Failure) {
                activity.hideProgress()
                FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            }
        }
    }
}
