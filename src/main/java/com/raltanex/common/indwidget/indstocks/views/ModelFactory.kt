/*
 * A zero-argument function whose shared instance builds a new FormulaEvaluator each time it is
 * invoked.
 */
package com.raltanex.common.indwidget.indstocks.views

import kotlin.jvm.internal.Lambda
import formula.FormulaEvaluator

class ModelFactory : Lambda<FormulaEvaluator>(0), Function0<FormulaEvaluator> {
    override fun invoke(): FormulaEvaluator = FormulaEvaluator()
    companion object {
        val instance = ModelFactory()
    }
}
