/*
 * Handles a pick from a list dialog by writing the chosen text into one form field, picked by the
 * mode given at construction. Modes 1 to 6 each emit ChoiceSelected on the view model; mode 1 also
 * stores the position as selectedPosition, and mode 3 stores it as pendingPosition.
 */
package app.fdadd

import android.widget.TextView
import com.rengwuxian.materialedittext.MaterialEditText

internal class FieldTextSetter(private val fragment: AddFixedDepositFragment, private val mode: Int) :
    (Int, String) -> Unit {

    override fun invoke(position: Int, selectedText: String) {
        // The guard stops a callback that arrives after the fragment is hidden or its view is gone
        // from reaching the binding, which the !! calls would otherwise hit as null.
        if (fragment.isVisible && fragment.view != null) {
            val textView: TextView? = when (mode) {
                1 -> {
                    val formViewModel = fragment.viewModel
                    formViewModel.selectedPosition = position
                    // Resetting pendingPosition to -1 discards a position stored by an earlier
                    // mode 3 pick, whose field is cleared below along with the others.
                    formViewModel.pendingPosition = -1
                    formViewModel.uiEventsMutable.value = FdAddEvent.ChoiceSelected
                    // A new organisation type invalidates the fields that depend on it
                    val dependentFields = arrayOf<MaterialEditText>(
                        fragment.binding!!.addFDOrgName,
                        fragment.binding!!.addFDType,
                        fragment.binding!!.addFDEtCompoundFreq
                    )
                    for (field in dependentFields) {
                        field.setText("")
                    }
                    fragment.binding!!.addFDOrgType
                }
                2 -> {
                    fragment.viewModel.uiEventsMutable.value = FdAddEvent.ChoiceSelected
                    fragment.binding!!.addFDOrgName
                }
                3 -> {
                    val formViewModel = fragment.viewModel
                    formViewModel.pendingPosition = position
                    formViewModel.uiEventsMutable.value = FdAddEvent.ChoiceSelected
                    // A new deposit type clears only the compound frequency field, leaving the
                    // organisation fields as they are.
                    fragment.binding!!.addFDEtCompoundFreq.setText("")
                    fragment.binding!!.addFDType
                }
                4 -> {
                    fragment.viewModel.uiEventsMutable.value = FdAddEvent.ChoiceSelected
                    fragment.binding!!.addFDEtCompoundFreq
                }
                5 -> {
                    fragment.viewModel.uiEventsMutable.value = FdAddEvent.ChoiceSelected
                    fragment.binding!!.addFDTenureYears
                }
                6 -> {
                    fragment.viewModel.uiEventsMutable.value = FdAddEvent.ChoiceSelected
                    fragment.binding!!.addFDTenureMonths
                }
                else -> null
            }
            textView?.setText(selectedText)
        }
    }
}
