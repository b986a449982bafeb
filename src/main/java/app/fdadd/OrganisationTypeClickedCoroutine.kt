package app.fdadd

import kotlinx.coroutines.CoroutineScope

class OrganisationTypeClickedCoroutine(private val viewModel: FdAddViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val organisations = viewModel.commonRepo.getFdOrganisationTypes()
        // A null or empty organisation list leaves uiState unchanged.
        if (organisations.isNullOrEmpty().not()) {
            viewModel.uiState.value = FdAddUiState.ListDialogState(
                1,
                organisations?.map { it.name },
                true
            )
        }
    }
}
