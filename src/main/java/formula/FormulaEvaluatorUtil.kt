package formula

/** The formula evaluator under the name the P&L widget uses. */
typealias FormulaEvaluatorUtil = FormulaEvaluator
