/*
 * Singleton function object that builds a fresh FormulaEvaluator on every call.
 */
package app.raltanex.callbacks

import formula.FormulaEvaluator

object DefaultProviderFactory : () -> FormulaEvaluator {
    override operator fun invoke() = FormulaEvaluator()
}
