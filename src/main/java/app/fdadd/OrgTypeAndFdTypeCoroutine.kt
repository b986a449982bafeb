/*
 * Turns the saved deposit's organisation type and deposit type into list positions on
 * AddFixedDepositViewModel, reading both option lists from its commonRepo. selectedPosition is set
 * first, and run stops if it is -1. Otherwise the "fd_corporate_types" list is used when the
 * position is 1 and "fd_types" when it is not, and the matching index goes into pendingPosition.
 * run is suspending, so it must be called from a coroutine.
 */
package app.fdadd

class OrgTypeAndFdTypeCoroutine(private val viewModel: AddFixedDepositViewModel) {
    private val commonRepo = viewModel.commonRepo

    suspend fun run() {

        val listOrganisations = commonRepo.getFdOrganisationTypes()
        // If the list is null or empty, selectedPosition keeps its earlier value.
        if (!listOrganisations.isNullOrEmpty()) {
            val index =
                listOrganisations.indexOfFirst {
                    it.name.equals(
                        viewModel.fixedDeposit?.organizationType ?: "",
                        ignoreCase = true
                    )
                }
            viewModel.selectedPosition = index
        }

        if (viewModel.selectedPosition == -1)
            return

        val listOfTypes = commonRepo.getCommonChoicesMapping()?.get(
            if (viewModel.selectedPosition == 1) {
                "fd_corporate_types"
            } else {
                "fd_types"
            }
        )
        if (!listOfTypes.isNullOrEmpty()) {
            // Also requires selectedPosition to be a valid index into listOfTypes; for example,
            // position 3 with two types skips the lookup.
            if (viewModel.selectedPosition in 0..listOfTypes.indices.last) {
                val index =
                    listOfTypes.indexOfFirst {
                        it.value.equals(
                            viewModel.fixedDeposit?.fdType ?: "",
                            ignoreCase = true
                        )
                    }
                viewModel.pendingPosition = index
            }
        }
    }

}
