package app.widget.podsummary

import formula.FormulaEvaluator

/**
 * Creates a new formula evaluator on each call.
 */
val FormulaEngineFactory: () -> Any = { FormulaEvaluator() }
