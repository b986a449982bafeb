/*
 * Supplies a newly constructed FormulaEvaluator on every invoke call.
 */
package app.raltanex.callbacks

import formula.FormulaEvaluator

internal object PortfolioStateFactory :
    Function0<FormulaEvaluator> {
    override fun invoke(): FormulaEvaluator {
        return FormulaEvaluator()
    }
}
