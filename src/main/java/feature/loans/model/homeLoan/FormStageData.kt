/*
 * Converts a nullable form stage into a StepData, filling defaults for missing fields and marking
 * the stage whose id matches the given id as current.
 */
package feature.loans.model.homeLoan

import com.raltanex.common.model.Cta
import app.loan.stages.StageStatus
import app.loan.stages.StepData

data class FormStageData(
    val id: Int?,
    val cta: Cta?,
    val status: String?,
    val indicator: String?,
    val description: String?,
    val title: String?
) {
    fun toStepData(currentStageId: String?): StepData {
        val stageId = id ?: -1
        val stageTitle = title ?: ""
        val stageStatus = when (status) {
            "inProgress" -> StageStatus.IN_PROGRESS
            "done" -> StageStatus.DONE
            else -> StageStatus.TODO
        }
        val stageCta = cta
        // A null id compares as the text "null"
        val isCurrentStage = currentStageId == id.toString()
        return StepData(
            stageId,
            stageTitle,
            stageStatus,
            stageCta,
            isCurrentStage
        )
    }
}
