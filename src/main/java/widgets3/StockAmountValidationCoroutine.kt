/*
 * Validates an amount typed into StockAddMoneyWidgetView. It first passes the configured
 * debounceLatency in milliseconds to s_2.j, then records the text as amount and re-evaluates
 * persuasions. The regex, min and max rules run in that order; the first failure writes its error
 * to tvError, calls setValidated(false) and skips the rest. If all rules pass, an optional
 * validationRequest is sent as a Cta, and forceDisabled decides the final state.
 */
package widgets3

import androidx.room.s_2
import app.common.format.matchesRegex
import app.common.format.parseDoubleOrZero
import app.common.view.ViewUtils
import app.livedata.GsonHelper
import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import org.json.JSONObject

/**
 * Waits for the configured debounce, stores [text] as the amount and refreshes the persuasions,
 * then runs the regex, min and max checks, the optional validation request dispatch and the
 * forceDisabled state toggle.
 */
internal suspend fun StockAddMoneyWidgetView.validateAmount(text: String) {
    // A missing debounceLatency gives 0. For example, 2 becomes 2000.
    val debounceSec = config?.data?.debounceLatency ?: 0L
    s_2.j(debounceSec * 1000L)
    amount = text
    checkPersuasions()

    // return@validation leaves only this labelled block, so the trailing "." rewrite still runs
    // after a failed rule.
    run validation@{
        config?.data?.validations?.let { validations ->
            // Regex validation
            validations.regex?.let { regexRule ->
                if (!text.matchesRegex(regexRule.value)) {
                    applyToTextView(regexRule.error, binding.tvError)
                    ViewUtils.hideView(binding.errorView)
                    setValidated(false)
                    return@validation
                }
                ViewUtils.showView(binding.errorView)
            }

            // Min amount validation
            validations.min?.let { minRule ->
                val minValue = minRule.value
                // Empty text, or a rule with no value, fails this check. For example, with a min
                // of 100, "150" passes and "99.5" fails.
                if (text.isNotEmpty() && minValue != null && text.parseDoubleOrZero() >= minValue) {
                    ViewUtils.showView(binding.errorView)
                } else {
                    applyToTextView(minRule.error, binding.tvError)
                    ViewUtils.hideView(binding.errorView)
                    setValidated(false)
                    return@validation
                }
            }

            // Max amount validation
            validations.max?.let { maxRule ->
                if (with(StockAddMoneyWidgetView) { text.isBelowMax(maxRule.value) }) {
                    ViewUtils.showView(binding.errorView)
                } else {
                    applyToTextView(maxRule.error, binding.tvError)
                    ViewUtils.hideView(binding.errorView)
                    setValidated(false)
                    return@validation
                }
            }

            // API-call validation
            validations.validationRequest?.let { vr ->
                config?.data?.validationError = null
                // The template's request data becomes a map, with the typed text stored under
                // apiKey and the config id under widgetId, overwriting any template values with
                // those keys.
                @Suppress("UNCHECKED_CAST")
                val map = BaseApplication.Instances.jsonParser
                    .fromJsonObject(vr.primary?.request?.data, HashMap::class.java) as HashMap<String, Any?>?
                config?.data?.apiKey?.let { key ->
                    if (map != null) map[key] = text
                }
                if (map != null) {
                    map["widgetId"] = config?.id
                }
                val url = vr.primary?.request?.url
                BaseApplication.Instances.jsonParser
                // A null map or unparsable JSON leaves an empty JSONObject as the body.
                val body = GsonHelper.parseJsonObject(
                    BaseApplication.Instances.jsonParser.toJson(map)
                ) ?: JSONObject()
                val method = vr.primary?.request?.method
                val navlink = vr.primary?.request?.navlink
                val request = Request(
                    url = url,
                    method = method,
                    data = body,
                    navlink = navlink
                )
                val cta = Cta(
                    type = vr.primary?.type,
                    request = request
                )
                // The request is only dispatched here; its outcome does not change the validated
                // state set below.
                viewListener?.defaultTriggerCta(cta, null, false)
            }
        }

        // This is reached only when every present rule passes. With validations present, the
        // amount is valid unless forceDisabled is true; with none, it is valid.
        config?.data?.validations?.let { validations ->
            setValidated(validations.forceDisabled != true)
        } ?: setValidated(true)
    }

    // "." → "0."
    if (text == ".") {
        binding.etInput1.setText("0.")
        // Puts the cursor after the rewritten "0.".
        binding.etInput1.setSelection(binding.etInput1.text?.length ?: 0)
    }
}
