/*
 * Debounced click handler that passes a tap to the hosting activity's onBackPressed;
 * requireActivity throws if the fragment is not attached.
 */
package app.home

import android.view.View
import ui.home.InsuranceHomeFragment
import app.common.view.DebouncedClickListener

class BackPressClickListener(private val fragment: InsuranceHomeFragment) :
    DebouncedClickListener(debounceDelay = 500) {
    override fun onDebouncedClick(v: View) {
        this.fragment.requireActivity().onBackPressed()
    }
}
