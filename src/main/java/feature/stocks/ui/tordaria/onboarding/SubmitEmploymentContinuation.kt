package feature.stocks.ui.tordaria.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The employment step's submit, as EmploymentInfoFragment launches it: hands the form values to
 * the view model. Employer fields are null when the employer section was hidden. The last argument
 * is the caller's continuation slot and is not used.
 */
class SubmitEmploymentContinuation(
    private val employer: String?,
    private val position: String?,
    private val status: String,
    private val professionType: String?,
    private val affiliatedToStockExchange: Boolean,
    private val controlPerson: Boolean,
    private val politicallyExposedOfficial: Boolean,
    private val usTaxPayer: Boolean,
    private val viewModel: TordaRiaOnBoardingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitEmploymentDetails(
            employer,
            position,
            status,
            professionType,
            affiliatedToStockExchange,
            controlPerson,
            politicallyExposedOfficial,
            usTaxPayer
        )
    }
}
