/*
 * Factory returning a new FormulaEvaluator on every invocation.
 */
package app.stocks.foreignorder

import formula.FormulaEvaluator

internal object ForeignOrderViewModelInitializer : Function0<FormulaEvaluator> {
    override fun invoke() = FormulaEvaluator()
}
