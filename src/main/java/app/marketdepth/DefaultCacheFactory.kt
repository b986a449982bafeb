/*
 * Builds a new FormulaEvaluator every time it is invoked, never reusing one.
 */
package app.marketdepth

import formula.FormulaEvaluator

internal object DefaultCacheFactory: Function0<FormulaEvaluator> {
    override fun invoke(): FormulaEvaluator = FormulaEvaluator()
}
