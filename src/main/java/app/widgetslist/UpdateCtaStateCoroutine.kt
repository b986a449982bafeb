/*
 * Checks the checkbox held in a WelneZoWidgetConfig and sets the view model's loadingState to
 * false when that item is mandatory but not selected. The caller passes in the config and the view
 * model and then calls run, which reads the config without changing it.
 */
package app.widgetslist

import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.NominationItemWidgetConfig

class UpdateCtaStateCoroutine(
    private val welneZoWidgetData: WelneZoWidgetConfig,
    private val viewModel: WidgetsListViewModel
) {

    // Pushes false to the view model when a mandatory checkbox or nomination item is left unselected.
    fun run() {

        // A null inner data or checkbox fails this is check, so the branch is skipped.
        if (welneZoWidgetData.welneZoWidgetData?.checkbox is CheckboxTitleWidgetConfig) {
            if ((welneZoWidgetData.welneZoWidgetData?.checkbox as CheckboxTitleWidgetConfig).widgetProperties?.isMandatory == true) {
                // Comparing with false means a null isSelected or widgetProperties does not count
                // as unselected.
                if ((welneZoWidgetData.welneZoWidgetData?.checkbox as CheckboxTitleWidgetConfig)
                        .widgetProperties?.isSelected == false
                ) {
                    viewModel.loadingState.setValue(false)
                    // Returning here skips the nomination check below once false has been set.
                    return
                }
            }
        }

        // If neither branch sets false, run leaves loadingState untouched and never sets it to
        // true.
        if (welneZoWidgetData.welneZoWidgetData?.checkbox is NominationItemWidgetConfig) {
            if ((welneZoWidgetData.welneZoWidgetData?.checkbox as NominationItemWidgetConfig).nominationItemData?.isMandatory == true) {
                if ((welneZoWidgetData.welneZoWidgetData?.checkbox as NominationItemWidgetConfig)
                        .nominationItemData?.isSelected == false
                ) {
                    viewModel.loadingState.setValue(false)
                    return
                }
            }
        }
    }

}
