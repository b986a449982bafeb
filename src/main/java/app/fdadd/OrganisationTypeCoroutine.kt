/*
 * Emits a dialog event with request code 1 listing every organisation type name; nothing is
 * emitted when the type list is null or empty.
 */
package app.fdadd

class OrganisationTypeCoroutine(private val viewModel: AddFixedDepositViewModel) {
    suspend operator fun invoke() {
        val orgTypes = viewModel.commonRepo.getFdOrganisationTypes()
        if (!orgTypes.isNullOrEmpty()) {
            val choices = orgTypes.map { it.name }
            viewModel.uiEventsMutable.value = FdAddEvent.ShowChoiceDialog("Select organisation type", 1, choices)
        }
    }
}
