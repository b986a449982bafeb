/*
 * Supplies a new FormulaEvaluator on every call, so callers never share one.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import formula.FormulaEvaluator

private object NewInstanceProvider : () -> FormulaEvaluator {
    override fun invoke(): FormulaEvaluator = FormulaEvaluator()
}
