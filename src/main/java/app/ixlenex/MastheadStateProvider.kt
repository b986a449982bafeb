/*
 * Supplies a new FormulaEvaluator instance on every invocation.
 */
package app.ixlenex

import formula.FormulaEvaluator

object MastheadStateProvider : () -> Any {

    override fun invoke(): Any {
        return FormulaEvaluator()
    }
}
