package app.loan.stages

/**
 * One StageAdapter row; its title, status and isCurrentStep set how the row looks.
 */
data class StepData(
    val id: Int,
    val title: String,
    val status: StageStatus,
    val tag: Any? = null,
    val isCurrentStep: Boolean
)
