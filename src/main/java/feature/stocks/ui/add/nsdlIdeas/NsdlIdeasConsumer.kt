package feature.stocks.ui.add.nsdlIdeas

import app.loan.stages.StepData

/**
 * A callback for StepData that ignores every value it receives.
 */
object NsdlIdeasConsumer : (StepData) -> Unit {
    override fun invoke(stepData: StepData) {
        // Intentionally does nothing
    }
}
