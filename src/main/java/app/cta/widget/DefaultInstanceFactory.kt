/*
 * Supplies a new FormulaEvaluator each time it is invoked.
 */
package app.cta.widget

import formula.FormulaEvaluator

object DefaultInstanceFactory : Function0<FormulaEvaluator> {
    override fun invoke() = FormulaEvaluator()
}
