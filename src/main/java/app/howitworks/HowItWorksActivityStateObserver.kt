/*
 * Reacts to UiState updates on behalf of a HowItWorksBottomSheetActivity. Loading and unmatched
 * states change nothing. Success stops the progress indicator and opens the how-it-works sheet.
 * Failure stops it and shows an error alert with the state's message.
 */
package app.howitworks

import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import android.os.Bundle
import com.raltanex.common.indwidget.supersaverwidgets.bottomsheet.howitworks.HowItWorksBottomSheetActivity
import app.resource.UiState

class HowItWorksActivityStateObserver(
    private val activity: HowItWorksBottomSheetActivity
) : (UiState<*>) -> Unit {
    override fun invoke(it: UiState<*>) {
        when (it) {
            is UiState.Loading -> {
            }

            is UiState.Success -> {
                activity.hideProgress()
                // The sheet opens only when the activity has queryParams. They travel as a
                // Serializable argument under "queryParams", and the sheet is tagged with its
                // simple class name.
                activity.queryParams?.let { data ->
                    HowItWorksBottomSheet().apply {
                        arguments = Bundle().apply {
                            putSerializable("queryParams", data)
                        }
                    }.show(
                        activity.supportFragmentManager,
                        HowItWorksBottomSheet::class.java.simpleName
                    )
                }
            }

            is UiState.Failure -> {
                activity.hideProgress()
                activity.showSimpleErrorAlert(it.message)
            }

            else -> {
            }
        }
    }
}
