/*
 * Turns the checking of either toggle button into the view model's scheme flag. It is attached as
 * a listener to the fragment's MaterialButtonToggleGroup.
 */
package nps.onboarding

import com.google.android.material.button.MaterialButtonToggleGroup
import `in`.raltanex.R

class ToggleGroupListener(
    private val owner: NpsOnboardingFragment
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    override fun onButtonChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // Only a newly checked button sets the flag; other ids do nothing.
        if (!isChecked) return
        when (checkedId) {
            // btToggle1 maps to true and btToggle2 to false.
            R.id.btToggle1 -> owner.viewModel.updateSchemeFlag(true)
            R.id.btToggle2 -> owner.viewModel.updateSchemeFlag(false)
        }
    }
}
