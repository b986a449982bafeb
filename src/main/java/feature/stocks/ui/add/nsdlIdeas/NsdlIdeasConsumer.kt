package feature.stocks.ui.add.nsdlIdeas

import app.loan.stages.StepData2

/**
 * A callback for StepData2 that ignores every value it receives.
 */
object NsdlIdeasConsumer : (StepData2) -> Unit {
    override fun invoke(stepData: StepData2) {
        // Intentionally does nothing
    }
}
