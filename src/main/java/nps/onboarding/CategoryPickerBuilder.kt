/*
 * Sets up a category list dialog for the onboarding fragment, with a resource title and one row
 * per pair's second element.
 */
package nps.onboarding

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class CategoryPickerBuilder(
    private val fragment: NpsOnboardingFragment,
    private val categories: List<Pair<String, String>>
) : Lambda<Unit>(1), Function1<CommonDialogBuilder, Unit> {

    override fun invoke(builder: CommonDialogBuilder): Unit = with(fragment) {
        builder.title = getString(R.string.select_category)
        // The full pair list goes to the action so that a tapped row's index can be mapped back to
        // that pair's first element.
        builder.setItems(categories.map { it.second }, CategorySelectedAction(this, categories))
    }
}
