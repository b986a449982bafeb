/*
 * Emits a dialog event, request code 2, listing the organisation names of the selected type.
 */
package app.fdadd

class OrganisationNameCoroutine(private val viewModel: AddFixedDepositViewModel) {
    suspend operator fun invoke() {
        val orgTypes = viewModel.commonRepo.getFdOrganisationTypes()
        // Skips silently when selectedPosition is not a valid index into the types.
        if (!orgTypes.isNullOrEmpty() && viewModel.selectedPosition in 0..orgTypes.lastIndex) {
            val choices = orgTypes[viewModel.selectedPosition].choices
            if (!choices.isNullOrEmpty())
                // Labels prefer the bank name, then the name, else an empty string.
                viewModel.uiEventsMutable.value = FdAddEvent.ShowChoiceDialog(
                    title = "Select organisation name",
                    requestCode = 2,
                    options = choices.map { it.bankName ?: it.name ?: "" }
                )
        }
    }
}
