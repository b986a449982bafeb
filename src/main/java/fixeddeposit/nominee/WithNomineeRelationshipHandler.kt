/*
 * Receives a chosen Relationship and writes its display text into the inputNine field of the
 * add-nominee activity.
 */
package fixeddeposit.nominee

import fixeddeposit.models.digital.Relationship
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class WithNomineeRelationshipHandler(val activity: FdAddNomineeActivity) : (Relationship) -> Unit {

    override fun invoke(data: Relationship) {
        with(activity) {
            binding.inputNine.setText(data.display)
        }
    }
}
