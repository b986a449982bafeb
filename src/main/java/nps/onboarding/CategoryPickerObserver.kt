/*
 * Watches dialog-state emissions for the onboarding fragment and opens a category picker only for
 * CategoryDialog states; every other state is ignored.
 */
package nps.onboarding

import app.dialogs.CommonDialogBuilder
import kotlin.jvm.internal.Lambda

class CategoryPickerObserver(
    private val fragment: NpsOnboardingFragment
) : Lambda<Unit>(1), Function1<DialogState, Unit> {

    override fun invoke(state: DialogState) {
        with(fragment) {
            if (state is DialogState.CategoryDialog) {
                val categories = state.list

                val builder = CategoryPickerBuilder(this, categories)
                // requireContext throws if the fragment is not attached when the state arrives.
                val dialog = CommonDialogBuilder(requireContext(), builder).create()
                dialog.show()
            }
        }
    }
}
