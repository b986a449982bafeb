/*
 * Sets up a CommonDialogBuilder as the category picker: it sets the title, lists each option's
 * second value as a label, and hands a selection to CategorySelectedHandler with the same option
 * list.
 */
package nps.onboarding.handlers

import app.dialogs.CommonDialogBuilder
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import `in`.raltanex.R

class CategoryPickerSetup(
    private val activity: NpsOnboardingLevel1Activity,
    private val options: List<Pair<String, String>>
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        with(builder) {
            title = activity.getString(R.string.select_category)
            setItems(options.map { it.second }, CategorySelectedHandler(activity, options))
        }
    }
}
