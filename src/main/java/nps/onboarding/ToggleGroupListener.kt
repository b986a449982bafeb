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
        // isChecked is ignored, so unchecking a button also sets its flag; other ids do nothing.
        when (checkedId) {
            R.id.btToggle1 -> owner.viewModel.updateSchemeFlag(true)
            R.id.btToggle2 -> owner.viewModel.updateSchemeFlag(false)
        }
    }
}
