/*
 * Each invocation builds a new FormulaEvaluator instead of reusing one.
 */
package app.widget.liveticker

import formula.FormulaEvaluator

object LiveTickerModelFactory: Function0<FormulaEvaluator> {
    override fun invoke(): FormulaEvaluator {
        return FormulaEvaluator()
    }
}
