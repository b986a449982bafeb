/*
 * Turns each ListAction into a launch of OtherAssetAddActivity, so adding and editing open the
 * same screen and differ only in the extra they send.
 */
package feature.aif.ui.list

import android.content.Intent
import feature.aif.ui.add.OtherAssetAddActivity

class ActionHandler(private val activity: OtherAssetAnalysisActivity) :
        (ListAction) -> Unit {

    override fun invoke(action: ListAction) {
        when (action) {
            is ListAction.AddInvestment -> {
                Intent(activity, OtherAssetAddActivity::class.java).apply {
                    putExtra("KEY_ADD_INV_TYPE", action.type)
                    // Both branches use request code 1301, so add and edit results come back under
                    // the same code.
                    activity.startActivityForResult(this, 1301)
                }
            }
            is ListAction.EditInvestment -> {
                Intent(activity, OtherAssetAddActivity::class.java).apply {
                    putExtra("KEY_ADD_INV_DATA", action.data)
                    activity.startActivityForResult(this, 1301)
                }
            }
        }
    }
}
