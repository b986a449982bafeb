/*
 * Each invocation constructs and returns a new FormulaEvaluator instance.
 */
package app.marketdepth

import formula.FormulaEvaluator

internal object AlternateCacheFactory: Function0<FormulaEvaluator> {
    override fun invoke(): FormulaEvaluator = FormulaEvaluator()
}
