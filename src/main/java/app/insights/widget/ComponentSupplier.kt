/*
 * Each invocation returns a newly constructed FormulaEvaluator; nothing is cached.
 */
package app.insights.widget

import formula.FormulaEvaluator

object ComponentSupplier : () -> FormulaEvaluator {

    override fun invoke()= FormulaEvaluator()
}
