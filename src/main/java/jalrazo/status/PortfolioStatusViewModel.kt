/*
 * Fetches the portfolio update status from MutualFundRepository and turns it into expandable
 * tracking cards published through status. Gmail-connected emails become cards first, then
 * statement emails. Each card carries a header and an ordered list of steps whose completion
 * follows the numeric status and the isFailed flag. The fromOnboarding flag adds a middle step to
 * connected-email cards and decides whether statement cards start expanded. Repository errors and
 * empty responses become Failure states, and only Success or Failure are posted here.
 */
package jalrazo.status

import `in`.raltanex.R
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.data.MutualFundRepository
import kotlinx.coroutines.launch
import java.util.Calendar

class PortfolioStatusViewModel(private val mutualRepo: MutualFundRepository, userRepo: UserRepository, private val fromOnboarding: Boolean, application: BaseApplication) : AndroidViewModel(application) {
    /**
     * Writable only inside this class; callers see it as read-only LiveData through status.
     */
    private val mutableStatus = MutableLiveData<UiState<List<StepListItem>>>()
    val status: LiveData<UiState<List<StepListItem>>> = mutableStatus

    /**
     * Each call launches a separate coroutine in viewModelScope, which is cancelled when the view
     * model is cleared. Overlapping calls each set the value, so the one finishing last wins.
     */
    fun getStatus() {
        viewModelScope.launch {
            when (val statement = mutualRepo.getPfUpdateStatus()) {
                is Result.Success -> {
                    // One clock reading is shared by every card, so all completion times are
                    // computed against the same moment.
                    val time = Calendar.getInstance()
                    val response = statement.data
                    // A null list contributes no cards, through the emptyList fallbacks below.
                    val statementEmails = response.ecasEmails?.toList()
                    val connectedEmails = response.gmailConnectedEmails?.toList()
                    val items = arrayListOf<StepListItem>()
                    // mapIndexed supplies the position so that only the first connected-email card
                    // starts expanded.
                    val portfolioStep = connectedEmails?.mapIndexed { index, it ->
                        val pfUpdateSubtitle = "We have initiated portfolio updation for \nyour investments across brokers linked \nwith ${it.connectedEmail}"

                        // A countdown target is produced only while status is 0 and remainingTime
                        // is present. In any other case the value is null, so the step has no
                        // timer.
                        val completionTime = if(it.status == 0 && it.remainingTime != null) {
                            it.getCompletionTime(time)
                        } else null

                        val pfUpdtInitStepData = StepData2(
                            stepTitle = "Portfolio update Initiated",
                            stepSubtitle = pfUpdateSubtitle,
                            stepStatus = StepStatus.COMPLETE,
                            isFutureStep = false,
                            isCurrent = false,
                            iconColorRes = null,
                            timerTo = completionTime
                        )

                        // Statuses 0, 2 and 3 leave the final step pending
                        val statusIsNotDone = arrayOf(0, 2, 3).contains(it.status)
                        // A null isFailed counts as not failed.
                        val isFailed = it.isFailed == true

                        // Example for the last step: status 1 with isFailed true and a non-blank
                        // reason gives "Portfolio Update Failed", COMPLETE, the reason as subtitle
                        // and the error color. Status 3 with isFailed false gives "Portfolio
                        // Updated" but TO_BE_DONE, with no subtitle and no color.
                        val stepData = if (fromOnboarding) {
                            StepData2(
                                stepTitle = if (isFailed) "Portfolio Update Failed" else "Portfolio Updated",
                                stepSubtitle = if (isFailed && it.reason.isNullOrBlank().not()) it.reason else null,
                                stepStatus = if (statusIsNotDone.not()) StepStatus.COMPLETE else StepStatus.TO_BE_DONE,
                                isFutureStep = false,
                                isCurrent = false,
                                iconColorRes = if (isFailed && it.reason.isNullOrBlank().not()) R.color.error else null,
                                timerTo = null
                            )
                        } else {
                            StepData2(stepTitle = if (isFailed) "Portfolio Update Failed" else "Portfolio Updated",
                                stepSubtitle = if (isFailed && it.reason.isNullOrBlank().not()) it.reason else null,
                                stepStatus = if (statusIsNotDone.not()) StepStatus.COMPLETE else StepStatus.TO_BE_DONE,
                                isFutureStep = false,
                                isCurrent = false,
                                iconColorRes = if (isFailed && it.reason.isNullOrBlank().not()) R.color.error else null,
                                timerTo = null
                            )
                        }
                        // Onboarding cards get three steps, with "Mutual Funds Statement
                        // Generated" pending only at status 0. Other cards get just the initiated
                        // step and the last step.
                        val list = if (fromOnboarding) listOf(
                            pfUpdtInitStepData,
                            StepData2(
                                stepTitle = "Mutual Funds Statement Generated",
                                stepSubtitle = null,
                                stepStatus = if (it.status == 0) StepStatus.TO_BE_DONE else StepStatus.COMPLETE,
                                isFutureStep = false, isCurrent = false,
                                iconColorRes = null,
                                timerTo = null
                            ),
                            stepData
                        ) else listOf(
                            pfUpdtInitStepData,
                            stepData
                        )

                        // The header subtitle follows status alone. Status 3 reuses the initiated
                        // text, and any value outside 0 to 3 reads as failed even when isFailed is
                        // not true.
                        StepListItem.Step(
                            data = TrackingStatusData(
                                headerIconRes = if (it.isFailed == true) R.drawable.ic_renvemex_failed else R.drawable.ic_ind_assure_checked,
                                headerTitle = it.connectedEmail.orEmpty(),
                                headerSubtitle = when (it.status) {
                                    0 -> "Portfolio update Initiated"
                                    1 -> "Portfolio Updated"
                                    2 -> "Mutual Funds Statement Generated"
                                    3 -> "Portfolio update Initiated"
                                    else -> "Portfolio Update Failed"
                                },
                                stepsList = list
                            ),
                            isExpanded = if (index == 0) true else false
                        )
                    } ?: emptyList()
                    // Connected-email cards are added before statement cards, which fixes their
                    // order in the list.
                    items.addAll(portfolioStep)
                    // A plain map is used here, so every statement card's expansion follows
                    // fromOnboarding instead of its position.
                    val emailsList = statementEmails?.map {

                        val completionTime = if(it.status == 0 && it.remainingTime != null) {
                            it.getCompletionTime(time)
                        } else null

                        val requestAcceptedData = StepData2(
                            stepTitle = "Your request has been accepted",
                            stepSubtitle = null,
                            stepStatus = StepStatus.COMPLETE,
                            isFutureStep = false,
                            isCurrent = false,
                            iconColorRes = null,
                            timerTo = completionTime
                        )
                        // Statuses 0, 2 and 3 leave the final step pending
                        val statusIsNotDone = arrayOf(0, 2, 3).contains(it.status)
                        val isFailed = it.isFailed == true
                        // Four steps in fixed order. Example: status 2 and not failed gives
                        // accepted, processing and received all COMPLETE, with the received step
                        // marked "Action pending" in the error color and the last step TO_BE_DONE.
                        // Status 0 leaves the last three steps TO_BE_DONE.
                        val stepList = listOf(
                            requestAcceptedData,
                            StepData2(
                                stepTitle = "Processing your statement",
                                stepSubtitle = "You will receive the statement within 30 minutes from Karvy/CAMS Mailback Server. Please check your inbox",
                                stepStatus = if (it.status == 0) StepStatus.TO_BE_DONE else StepStatus.COMPLETE,
                                isFutureStep = false,
                                isCurrent = true,
                                iconColorRes = null,
                                timerTo = null
                            ),
                            StepData2(
                                stepTitle = "Statement email received",
                                stepSubtitle = if (it.status == 2) ("Action pending") else null,
                                stepStatus = if (it.status == 0) StepStatus.TO_BE_DONE else StepStatus.COMPLETE,
                                isFutureStep = true,
                                isCurrent = false, iconColorRes = if (it.status == 2) R.color.error else null,
                                timerTo = null
                            ),
                            StepData2(
                                stepTitle = if (isFailed) "Portfolio Update Failed" else "Portfolio Updated",
                                stepSubtitle = if (isFailed && it.reason.isNullOrBlank().not()) it.reason else null,
                                stepStatus = if (statusIsNotDone.not()) StepStatus.COMPLETE else StepStatus.TO_BE_DONE,
                                isFutureStep = false,
                                isCurrent = false,
                                iconColorRes = if(isFailed && it.reason.isNullOrBlank().not()) R.color.error else null,
                                timerTo = null
                            )
                        )

                        // The email error icon shows for status 2 or a failed update, matching the
                        // flagged received step.
                        StepListItem.Step(
                            data = TrackingStatusData(
                                headerIconRes = if (it.status == 2 || (it.isFailed == true)) R.drawable.ic_rs_email_error else R.drawable.ic_rs_email,
                                headerTitle = it.connectedEmail.orEmpty(),
                                headerSubtitle = when (it.status) {
                                    0 -> "Your request has been accepted"
                                    1 -> "Portfolio Updated"
                                    2 -> "Statement email received - Action pending"
                                    3 -> "Portfolio update Initiated"
                                    else -> "Portfolio Update Failed"
                                },
                                stepsList = stepList
                            ),
                            isExpanded = fromOnboarding
                        )
                    } ?: emptyList()
                    items.addAll(emailsList)

                    // Posted even when both groups are empty, giving the fragment an empty list
                    // rather than an error.
                    mutableStatus.value = UiState.Success(items)
                }
                is Result.Error -> {
                    // The repository error's message is passed on to the fragment's retry prompt.
                    mutableStatus.value = UiState.Failure(statement.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    // A response without content is treated as a failure with a fixed message, so
                    // the fragment still offers a retry.
                    mutableStatus.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                else -> {}
            }
        }
    }
}
