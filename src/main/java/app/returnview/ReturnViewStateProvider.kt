package app.returnview

import formula.FormulaEvaluator

/** Supplies a new [FormulaEvaluator] on each call. */
class ReturnViewStateProvider : () -> FormulaEvaluator {

    /**
     * A new evaluator on every call, so callers never share evaluator state.
     */
    override fun invoke(): FormulaEvaluator {
        return FormulaEvaluator()
    }

    companion object {
        @JvmField
        val INSTANCE = ReturnViewStateProvider()
    }

}
