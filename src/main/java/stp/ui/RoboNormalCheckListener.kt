/*
 * Switches the education screen between robo and normal STP content when the radio choice changes.
 */
package stp.ui

import android.widget.RadioGroup
import `in`.raltanex.R

class RoboNormalCheckListener(val fragment: StpEducationFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.robo -> {
                fragment.selectionIndex = 0
                fragment.adapter.submitList(fragment.selectedOption?.roboStpData)
                // The button text changes only when the CTA text is present; otherwise it keeps
                // its previous text.
                fragment.ctaData?.roboCtaText?.let { fragment.updateContinue(it) }
            }
            R.id.normal -> {
                // Normal restores the fragment's default selection, while robo always uses index
                // 0.
                fragment.selectionIndex = fragment.defaultSelection
                fragment.adapter.submitList(fragment.selectedOption?.normalStpData)
                fragment.ctaData?.normalCtaText?.let { fragment.updateContinue(it) }
            }
        }
    }
}
