/*
 * Receives a chosen Relationship and writes its display text into the inputEight field of the
 * add-nominee activity.
 */
package fixeddeposit.nominee

import fixeddeposit.models.digital.Relationship
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class NomineeRelationshipHandler(val activity: FdAddNomineeActivity) : (Relationship) -> Unit {

    override fun invoke(data: Relationship) {
        with(activity) {
            binding.inputEight.setText(data.display)
        }
    }
}
