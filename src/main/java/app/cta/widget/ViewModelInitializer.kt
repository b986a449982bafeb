package app.cta.widget

import formula.FormulaEvaluator

/**
 * Returns a new FormulaEvaluator on each invoke call.
 */
object ViewModelInitializer : Function0<FormulaEvaluator> {
        override fun invoke(): FormulaEvaluator = FormulaEvaluator()
    }
