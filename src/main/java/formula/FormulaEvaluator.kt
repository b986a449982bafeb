/*
 * Evaluates configurable arithmetic and template expressions in a Rhino JavaScript engine and
 * turns the results into display text, trend markers, numbers, booleans or parsed models. Most
 * methods follow one path: copy the formula text, replace each variable's placeholder with a
 * static value or, for fir_ keys, with a value from a live data map, evaluate the text, then
 * format it with the formula's prefix, suffix and decimal count. The order-pricing helpers instead
 * replace the literal words qty, price and inputPrice with numbers. Every evaluation goes through
 * the one engine field, and most methods catch exceptions and return fallback text, zero, an empty
 * string, true or null instead.
 */
package formula

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.CommonParsedModel
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.BaseApplication
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import crash.CrashReporter
import trend.TrendFormatter
import app.ui.formatIndianNumber
import app.ui.toDoubleOrZero
import app.common.format.parseDoubleOrZero

class FormulaEvaluator {

    /**
     * Looked up by name once per instance; if no engine named rhino is registered the lookup
     * yields null, and every eval call below, made through ?., then yields null instead of
     * running.
     */
    internal val scriptEngine: ScriptEngine? = ScriptEngineManager().getEngineByName("rhino")

    /**
     * Renders a live value as JavaScript source for splicing into a formula: numbers and booleans
     * via toString, strings that parse as a Double unquoted, anything else as a double-quoted
     * string literal with backslashes, quotes and line-breaking characters escaped, so a value
     * like 12.5 stays a number while a name becomes a quoted string.
     */
    private fun toScriptLiteral(value: Any): String {
        if (value is Number || value is Boolean) return value.toString()
        val text = value.toString()
        if (text.toDoubleOrNull() != null) return text
        val sb = StringBuilder("\"")
        text.forEach { c ->
            when {
                c == '\\' -> sb.append("\\\\")
                c == '"' -> sb.append("\\\"")
                c == '\'' -> sb.append("\\'")
                c < ' ' || c == '\u2028' || c == '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.append('"').toString()
    }

    /**
     * Evaluates one formula against a live data map and returns the display text, the up or down
     * arrow from the formula's change attributes, and 1 or -1 as the trend sign, with zero counted
     * as positive. Any exception during substitution, evaluation or formatting is sent to the
     * crash reporter and yields the fallback text with no arrow or sign.
     */
    fun evaluateFormula(
        formula: Formula,
        liveProductData: Map<String, Any?>,
        stripNegativeSign: Boolean = true
    ): TrendFormatter<String, TrendAttributeData?, Int?> {
        val fallbackText = formula.fallback ?: ""
        try {
            var formulaS = formula.formula
            // Without a variable list the formula is not evaluated; the fallback text is returned
            // as is.
            val variables = formula.variables ?: return TrendFormatter(fallbackText, null, null)
            // Variables prefixed with "fir_" take their value from the live data map
            variables.forEach { variable ->
                if (variable?.key != null && formulaS != null) {
                    // Keys starting with fir_ name a live field: the prefix is stripped to get the
                    // map key, and the value is inserted as a script literal so string values
                    // arrive quoted.
                    if (variable.key!!.startsWith("fir_")) {
                        val key = variable.key!!.replace("fir_", "")
                        // A missing or null live value skips this variable, leaving its
                        // placeholder text in the formula for the engine to see.
                        val value = liveProductData[key] ?: return@forEach
                        formulaS =
                            formulaS?.replace(variable.key!!, toScriptLiteral(value))
                        return@forEach
                    }
                    // Other keys are replaced by their static value's toString, unquoted.
                    // Replacement is plain text in list order, so a key that occurs inside a
                    // longer key's placeholder also rewrites that placeholder.
                    if (formulaS?.contains(variable.key!!) == true && variable.value != null) {
                        formulaS =
                            formulaS?.replace(variable.key!!, variable.value.toString())
                    }

                }
            }
            // Every percent sign is removed before evaluation, so % never reaches the engine,
            // including where it would act as the remainder operator.
            val result = scriptEngine?.eval(formulaS?.replace("%", ""))
            if (result != Double.NaN) {
                val isResultPositive: Boolean = if (result.toString().toDouble() < 0) {
                    false
                } else true
                val arrowIcon =
                    if (!isResultPositive) formula.changeAttributes?.downArrow else formula.changeAttributes?.upArrow
                // Rounds to decimalCount places, e.g. with decimalCount 2 a result of 12.3456
                // becomes 12.35.
                val formattedResult =
                    String.format("%." + formula.decimalCount + "f", result)
                // With returnCommaSeparated the rounded text is parsed back to a double before
                // formatIndianNumber, so grouping is applied to the rounded value.
                val suffixedResult =
                    if (formula.returnCommaSeparated == true) formula.prefix.orEmpty() +
                            formattedResult.toDoubleOrZero().formatIndianNumber() + formula.suffix.orEmpty()
                    else (formula.prefix.orEmpty() + formattedResult + formula.suffix.orEmpty())
                // Removes every minus sign, including any in the prefix or suffix, so -3.5 with
                // decimalCount 2 shows as 3.50 and the sign survives only as the down arrow and
                // -1.
                val formattedText =
                    if (stripNegativeSign) suffixedResult.replace("-", "") else suffixedResult
                return TrendFormatter(formattedText, arrowIcon, if (isResultPositive) 1 else -1)
            }
            return TrendFormatter("0", null, null)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("JS Formula eval exception -- $e")
            )
        }
        return TrendFormatter(fallbackText, null, null)
    }

    /**
     * Evaluates several formulas, each with its own live data map, sums their values and formats
     * the total with the outer formula's prefix, suffix, decimal count and arrows. A formula that
     * fails to evaluate or yields a non-Double contributes its fallback value instead. A null
     * formula, or a fallback value that cannot be computed, discards everything gathered so far
     * and stops the loop.
     */
    fun evaluateFormulaList(
        formula: Formula,
        functions: ArrayList<Pair<Formula?, Map<String, Any?>?>>,
        isIndication: Boolean = false,
        disableNumberSuffix: Boolean = false,
    ): TrendFormatter<String, TrendAttributeData?, Int?> {
        val arr = ArrayList<Double>()
        run loop@{
            functions.forEach { pair ->
                val f = pair.first
                if (f == null) {
                    arr.clear()
                    return@loop
                }
                val fallbackText = f.fallback ?: ""
                // The fallback value is the formula's fallbackValue if set, otherwise the first
                // run of digits, commas and dots in the fallback text with commas dropped, made
                // negative when the text contains a minus anywhere; e.g. -1,234.5 pts gives
                // -1234.5.
                var fallbackValue = try {
                    (f.fallbackValue) ?: "[0-9,.]+".toRegex().find(fallbackText)?.value?.replace(
                        ",",
                        ""
                    ).let {
                        (if (fallbackText.contains("-")) -1 else 1) * it.parseDoubleOrZero()
                    }
                } catch (e: Exception) {
                    arr.clear()
                    return@loop
                }
                try {
                    var formulaS = f.formula
                    val variables = f.variables
                    variables?.let {
                        it.forEach { variable ->
                            if (variable?.key != null && formulaS != null) {
                                if (variable.key!!.startsWith("fir_")) {
                                    val key = variable.key!!.replace("fir_", "")
                                    // The map is asserted non-null only when a fir_ variable needs
                                    // it; a null map then throws inside this try, which reports it
                                    // and keeps the fallback value.
                                    val value = pair.second!![key] ?: return@forEach
                                    formulaS =
                                        formulaS?.replace(variable.key!!, toScriptLiteral(value))
                                    return@forEach
                                }
                                if (formulaS?.contains(variable.key!!) == true && variable.value != null) {
                                    formulaS =
                                        formulaS?.replace(variable.key!!, variable.value.toString())
                                }

                            }
                        }
                    }
                    val result = scriptEngine?.eval(formulaS?.replace("%", ""))
                    // Only a Double result replaces the fallback; any other result type, or null
                    // from a missing engine, keeps it.
                    fallbackValue = if (result is Double) result else fallbackValue
                    if (result == 0.0) fallbackValue = 0.0
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(
                        IllegalArgumentException("JS Formula eval exception -- $e")
                    )
                }
                // Reached after the catch too, so a formula whose evaluation failed still adds its
                // fallback value.
                arr.add(fallbackValue)
            }
        }
        // Empty means the list had no formulas or the loop was aborted; the caller then receives
        // Double.MAX_VALUE as text with no arrow or sign.
        if (arr.isEmpty()) return TrendFormatter(Double.MAX_VALUE.toString(), null, null)
        val result = arr.sum()
        if (result.isNaN()) return TrendFormatter("0", null, null)
        val isResultPositive: Boolean = if (result.toString().toDouble() < 0) {
            false
        } else true
        val arrowIcon =
            if (!isResultPositive) formula.changeAttributes?.downArrow else formula.changeAttributes?.upArrow
        val formattedResult =
            String.format("%." + formula.decimalCount + "f", result)
        // Unless disableNumberSuffix is set, the suffix is appended and every minus sign removed,
        // so the sign is re-added below only where wanted.
        val suffixedResult =
            if (disableNumberSuffix) formattedResult else
                (formattedResult + formula.suffix.orEmpty()).replace(
                    "-",
                    ""
                )
        // Four cases: disableNumberSuffix shows the bare rounded number with its sign;
        // isIndication shows prefix plus the unsigned value; a negative total puts the minus
        // before the prefix; otherwise prefix plus value. E.g. total -12.5, decimalCount 2, prefix
        // P, suffix % gives 12.50% and then -P12.50%.
        val formattedText =
            if (disableNumberSuffix) suffixedResult else if (isIndication) formula.prefix.orEmpty() + suffixedResult else if (!isResultPositive) ("-" + formula.prefix.orEmpty() + suffixedResult) else (formula.prefix.orEmpty() + suffixedResult)
        return TrendFormatter(formattedText, arrowIcon, if (isResultPositive) 1 else -1)
    }

    /**
     * Builds a parsed model from a formula whose script returns JSON text. A null formula or
     * missing variablesMap gives a model holding only textFallBack; otherwise variablesMap entries
     * are substituted as in the methods above, but percent signs are kept. Any exception returns
     * null.
     */
    fun evaluateToModel(formula: Formula?, liveTicksData: Map<String, Any?>): CommonParsedModel? {
        return try {
            if (formula?.variablesMap == null) CommonParsedModel(formula?.textFallBack)
            else {
                var formulaS = formula.formula
                formula.variablesMap?.forEach { variable ->
                    if (formulaS != null) {
                        if (variable.key.startsWith("fir_")) {
                            val key = variable.key.replace("fir_", "")
                            val value = liveTicksData[key] ?: return@forEach
                            formulaS = formulaS?.replace(variable.key, toScriptLiteral(value))
                            return@forEach
                        }
                        if (formulaS?.contains(variable.key) == true && variable.value != null) {
                            formulaS = formulaS?.replace(variable.key, variable.value.toString())
                        }
                    }
                }
                // The cast fails for any non-String result, including null from a missing engine,
                // which lands in the outer catch.
                val result = scriptEngine?.eval(formulaS) as String
                val model = CommonParsedModel()
                // The JSON is first read as IndTextData; only if that parse throws is it read as a
                // Cta, and a failure there too reaches the outer catch and returns null.
                try {
                    model.apply {
                        textData = BaseApplication.jsonParser.parseObject(
                            IndTextData::class.java,
                            result
                        ) as IndTextData?
                    }
                } catch (e: Exception) {
                    model.apply {
                        cta = BaseApplication.jsonParser.parseObject(
                            Cta::class.java,
                            result
                        ) as Cta?
                    }
                }
                model
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Works like evaluateFormula but returns only text: substitution and percent stripping are the
     * same, there is no arrow, sign or minus stripping, and failures are reported and return the
     * fallback text.
     */
    fun formatLiveFormula(formula: Formula, liveProductData: Map<String, Any?>): String {
        val fallbackText = formula.fallback ?: ""
        try {
            var formulaS = formula.formula
            val variables = formula.variables ?: return fallbackText
            variables.forEach { variable ->
                if (variable?.key != null && formulaS != null) {
                    if (variable.key!!.startsWith("fir_")) {
                        val key = variable.key!!.replace("fir_", "")
                        val value = liveProductData[key] ?: return@forEach
                        formulaS =
                            formulaS?.replace(variable.key!!, toScriptLiteral(value))
                        return@forEach
                    }
                    if (formulaS?.contains(variable.key!!) == true && variable.value != null) {
                        formulaS =
                            formulaS?.replace(variable.key!!, variable.value.toString())
                    }
                }
            }
            val result = scriptEngine?.eval(formulaS?.replace("%", ""))

            // Comma-separated output applies to numeric results only and skips decimalCount
            // rounding.
            if (formula.returnCommaSeparated == true && result != Double.NaN && result is Number) {
                return formula.prefix.orEmpty() +
                        result.toDouble().formatIndianNumber() +
                        formula.suffix.orEmpty()
            }
            val formattedResult = if (result != Double.NaN) String.format("%." + formula.decimalCount + "f", result) else "0"
            // A result equal to 0.0 prints as a bare 0, so with decimalCount 2 the text is prefix,
            // 0, suffix rather than 0.00.
            val finalResult = if (result != 0.0) formattedResult else "0"
            return formula.prefix.orEmpty() + finalResult +
                    formula.suffix.orEmpty()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("JS Formula eval exception -- $e")
            )
        }
        return fallbackText
    }

    /** [formula] formatted with a live-data snapshot's values; null without a formula or map data. */
    fun evaluate(formula: Formula?, snapshot: com.google.firebase.database.DataSnapshot): String? {
        if (formula == null) return null
        @Suppress("UNCHECKED_CAST")
        val data = snapshot.value as? Map<String, Any?> ?: return null
        return formatLiveFormula(formula, data)
    }

    /**
     * Evaluates a formula with its static variable values only: fir_ keys get no live lookup and
     * are replaced like any other key, percent signs are not removed, and the result is rounded
     * and wrapped in prefix and suffix as in formatLiveFormula. Failures are reported and return
     * the fallback text.
     */
    fun formatFormula(formula: Formula): String {
        val fallbackText = formula.fallback ?: ""
        try {
            var formulaS = formula.formula
            val variables = formula.variables ?: return fallbackText
            variables.forEach { variable ->
                if (variable?.key != null && formulaS != null) {
                    if (formulaS?.contains(variable.key!!) == true && variable.value != null)
                        formulaS = formulaS?.replace(variable.key!!, variable.value.toString())
                }
            }
            val result = scriptEngine?.eval(formulaS)
            val formattedResult = if (result != Double.NaN) String.format("%." + formula.decimalCount + "f", result) else "0"
            val finalResult = if (result != 0.0) formattedResult else "0"
            return formula.prefix.orEmpty() + finalResult +
                    formula.suffix.orEmpty()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("JS Formula eval exception -- $e")
            )
        }
        return fallbackText
    }

    /**
     * Computes a number by replacing the words qty and price as text; e.g. qty*price/100 with
     * quantity 10 and price 250 becomes 10.0*250.0/100 and evaluates to 25. Every occurrence of
     * those words is replaced, including inside longer identifiers. A non-numeric or failed result
     * is reported and gives 0.
     */
    fun evaluateFormulaNumber(quantity: Double, price: Double, formula: Formula?): Number {
        // No formula (no brokerage for this order type) is a plain 0, not a failure.
        if (formula?.formula == null) return 0
        try {
            var formulaS = formula!!.formula
            formulaS = formulaS!!.replace("qty", quantity.toString())
            formulaS = formulaS.replace("price", price.toString())
            val result = scriptEngine?.eval(formulaS) as Number
            return result
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("JS Formula eval exception -- $e")
            )
        }
        return 0
    }

    /**
     * Same substitution and fallback as evaluateFormulaNumber, but on a raw expression string; a
     * null expression returns 0 without evaluation.
     */
    fun evaluateExpressionNumber(
        expression: String?,
        quantity: Double,
        price: Double
    ): Number {
        if (expression == null) return 0
        try {
            var formulaS = expression!!
            formulaS = formulaS.replace("qty", quantity.toString())
            formulaS = formulaS.replace("price", price.toString())
            val result = scriptEngine?.eval(formulaS) as Number
            return result
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("JS Formula eval exception -- $e")
            )
        }
        return 0
    }

    /**
     * Replaces qty, inputPrice and price; the replacement is case-sensitive, so the price step
     * does not touch inputPrice. A null expression or any failure returns 0 and, unlike the
     * methods above, is not sent to the crash reporter.
     */
    fun evaluateExpressionWithInputNumber(
        quantity: Double,
        price: Double,
        inputPrice: Double,
        expression: String?
    ): Number {
        try {
            var formulaS = expression!!
            formulaS = formulaS.replace("qty", quantity.toString())
            formulaS = formulaS.replace("inputPrice", inputPrice.toString())
            formulaS = formulaS.replace("price", price.toString())
            val result = scriptEngine?.eval(formulaS) as Number
            return result
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * Fills the #sipDate, #fullSipDate, #freq and #rawDate markers with raw, unquoted text, so the
     * template must itself be a script that quotes them and returns a string. A null template,
     * script error or non-String result returns an empty string.
     */
    fun formatSipTemplate(sipDate: String, fullDate: String, freq: String, rawDate: String, template: String?): String {
        return try {
            val text = template!!
                .replace("#sipDate", sipDate)
                .replace("#fullSipDate", fullDate)
                .replace("#freq", freq)
                .replace("#rawDate", rawDate)
            scriptEngine?.eval(text) as String
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Checks a boolean expression over qty, price and inputPrice. A null expression, script error
     * or non-Boolean result returns true.
     */
    fun evaluateQtyInputPriceCondition(
        quantity: Double,
        price: Double,
        inputPrice: Double,
        expression: String?
    ): Boolean {
        return try {
            val formulaS = expression!!.replace("qty", quantity.toString()).replace("price", price.toString())
                .replace("inputPrice", inputPrice.toString())
            val result = scriptEngine?.eval(formulaS) as Boolean
            return result
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The argument order puts inputPrice before price, unlike evaluateQtyInputPriceCondition. Any
     * failure or non-String result returns an empty string.
     */
    fun evaluateQtyInputPriceText(
        quantity: Double,
        inputPrice: Double,
        price: Double,
        expression: String
    ): String {
        return try {
            val formulaS = expression.replace("qty", quantity.toString()).replace("inputPrice", inputPrice.toString())
                .replace("price", price.toString())
            val result = scriptEngine?.eval(formulaS) as String
            return result
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The two-variable form of the condition check, returning true on a null expression or any
     * failure.
     */
    fun evaluateQtyPriceCondition(
        expression: String?,
        quantity: Double,
        price: Double
    ): Boolean {
        return try {
            val formulaS = expression!!.replace("qty", quantity.toString()).replace("price", price.toString())
            val result = scriptEngine?.eval(formulaS) as Boolean
            return result
        } catch (e: Exception) {
            true
        }
    }
}
