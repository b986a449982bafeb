/*
 * Enables a confirm button on one of three screens as a checkbox toggles, picking the screen by
 * kind and casting target to match.
 */
package app.gardato

import android.widget.CompoundButton
import app.polling.RemittanceDetailFragment
import app.gardato.RebalanceSummaryFragment
import fixeddeposit.ui.SuperSaverAccountActivity

class CheckedChangeDispatcher(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 0 is the rebalance summary, 1 the remittance detail, any other value the super saver
        // activity; a target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as RebalanceSummaryFragment
                // Throws NullPointerException if binding is null.
                fragment.binding!!.innerBinding.rebalancingSummaryCTA.isEnabled = isChecked
            }
            1 -> {
                val fragment = target as RemittanceDetailFragment
                // follows the checkbox state rather than the callback value
                val checked = fragment.binding!!.checkBox.isChecked
                fragment.binding!!.actionButton.isEnabled = checked
            }
            else -> {
                val activity = target as SuperSaverAccountActivity
                activity.binding.ctaButton.isEnabled = isChecked
            }
        }
    }
}
