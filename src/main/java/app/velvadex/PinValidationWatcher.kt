/*
 * Validates PIN input on each non-empty text change, after storing the text on the host as
 * pinText. Checks run in a fixed order: regex, repeating digits, consecutive digits, then an
 * optional remote validation request. The first failing check writes its error into the hint view,
 * shows the pin container, marks the host invalid with applyValidated(false) and returns. Each
 * passing check hides the container again. Empty text does nothing, so clearing the field leaves
 * pinText and the validation state as they were.
 */
package app.velvadex

import android.text.Editable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.common.format.matchesRegex
import app.common.view.SimpleTextWatcher
import app.common.view.ViewUtils
import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import java.util.ArrayDeque
import org.json.JSONObject

class PinValidationWatcher(
    private val host: PinInputWidget
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (text.isNotEmpty()) {
            host.pinText = text
            val errorView: LinearLayout = host.binding.pinContainer
            val tvError: AppCompatTextView = host.binding.hintText

            val validations = host.config?.widgetProperties?.validations
            if (validations != null) {
                // The regex is checked against the stored pinText rather than the local text,
                // though both hold the same value here.
                validations.regex?.let { regex ->
                    if (!matchesRegex(host.pinText, regex.value)) {
                        regex.error.applyToTextView(tvError)
                        ViewUtils.show(errorView)
                        host.applyValidated(false)
                        return
                    }
                    ViewUtils.hide(errorView)
                }

                validations.maxRepeatingDigits?.let { repeats ->
                    val maxRepeats = repeats.value
                    // Longest run of identical digits must stay below the limit
                    val valid = host.pinText.let { p ->
                        if (p.isNullOrEmpty() || maxRepeats == null || maxRepeats <= 0) return@let false
                        var answer = 0
                        var n = p.length
                        // The stack holds the current run of identical characters; when a
                        // different character arrives, the run's length is compared with the best
                        // so far and a new run starts.
                        val stack = ArrayDeque<Char>()
                        for (i in 0 until n) {
                            val topChar: Char? = stack.peek()
                            if (stack.isEmpty() || (topChar != null && topChar == p[i])) {
                                stack.push(p[i])
                            } else {
                                if (answer < stack.size) answer = stack.size
                                stack.clear()
                                stack.push(p[i])
                            }
                        }
                        // The last run never reaches the else branch, so it is measured here. For
                        // "11122" with a limit of 3, the runs are 3 and 2, and 3 < 3 fails, so the
                        // limit itself is rejected.
                        n = if (answer < stack.size) stack.size else answer
                        n < maxRepeats
                    }
                    if (!valid) {
                        repeats.error.applyToTextView(tvError)
                        ViewUtils.show(errorView)
                        host.applyValidated(false)
                        return
                    }
                    ViewUtils.hide(errorView)
                }

                validations.nonConsecutiveDigits?.let { consecutive ->
                    val maxConsecutive = consecutive.value
                    // Longest ascending or descending run of digits must not exceed the limit
                    val valid = host.pinText.let { p ->
                        if (p.isNullOrEmpty() || maxConsecutive == null || maxConsecutive <= 0) return@let false
                        var answer = 0
                        var n = p.length
                        val stack = ArrayDeque<Char>()
                        for (i in 0 until n) {
                            // Char plus 1 is the next character code, so a run grows while each
                            // character is one code above the previous one; this applies to
                            // letters too, such as "abc".
                            val topChar: Char? = stack.peek()?.plus(1)
                            if (stack.isEmpty() || (topChar != null && topChar != p[i])) {
                                if (answer < stack.size) answer = stack.size
                                stack.clear()
                                stack.push(p[i])
                            } else {
                                stack.push(p[i])
                            }
                        }
                        // Save the final ascending run before the stack is cleared; answer carries
                        // over, so the result is the longest run in either direction.
                        if (answer < stack.size) answer = stack.size
                        stack.clear()
                        for (i in 0 until n) {
                            val topChar: Char? = stack.peek()?.minus(1)
                            if (stack.isEmpty() || (topChar != null && topChar != p[i])) {
                                if (answer < stack.size) answer = stack.size
                                stack.clear()
                                stack.push(p[i])
                            } else {
                                stack.push(p[i])
                            }
                        }
                        n = if (answer < stack.size) stack.size else answer
                        // Unlike the repeat check, this comparison is inclusive: with a limit of
                        // 3, "1235" passes because its longest run is 3, while "1234" fails.
                        n.toInt() <= maxConsecutive
                    }
                    if (!valid) {
                        consecutive.error.applyToTextView(tvError)
                        ViewUtils.show(errorView)
                        host.applyValidated(false)
                        return
                    }
                    ViewUtils.hide(errorView)
                }

                validations.validationRequest?.let { wrapper ->
                    host.config?.widgetProperties?.validationError = null
                    val jsonData = BaseApplication.jsonParser.fromJsonObject(
                        wrapper.primary?.request?.data, hashMapOf<String, Any?>()::class.java
                    )
                    val apiKey = host.config?.widgetProperties?.apiKey
                    // The PIN is added under apiKey only when both the key and the parsed request
                    // data exist; widgetId is still set whenever the data map exists.
                    if (apiKey != null && jsonData != null) {
                        jsonData[apiKey] = host.pinText
                    }
                    jsonData?.set("widgetId", host.config?.id)
                    // The map is serialized and parsed back into a JSONObject; if parsing yields
                    // null, an empty object is sent.
                    val request = Request(
                        url = wrapper.primary?.request?.url,
                        method = wrapper.primary?.request?.method,
                        data = BaseApplication.jsonParser.parseJsonObject(
                            BaseApplication.jsonParser.toJson(jsonData)
                        ) ?: JSONObject(),
                        navlink = wrapper.primary?.request?.navlink
                    )
                    val cta = Cta(type = wrapper.primary?.type, request = request)
                    // The request goes out without a loader, and its outcome is not awaited here.
                    host.viewListener?.triggerCta(cta, showLoader = false)
                }
            }
            // Reached when no validations are configured, or when all local checks pass; this
            // includes right after a remote request is dispatched.
            host.applyValidated(true)
        }
    }
}
