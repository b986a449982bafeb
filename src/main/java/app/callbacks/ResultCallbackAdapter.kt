/*
 * Holds four untyped slots whose meaning depends on the method called. attachCompleter reads them
 * as a capture session, its surfaces, a device wrapper and a session setup, and opens a capture
 * session under the session's lock. onActivityResult reads them as a prompt type, the activity, an
 * analytics label and an input widget, and turns the picked credential into text for the input,
 * with an analytics event in every branch. Both methods cast on entry, so the slots must match
 * whichever method will be used.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.DeferrableSurface
import checks.Checks
import com.google.android.gms.auth.api.credentials.Credential
import crash.CrashReporter
import device.CameraDeviceWrapper
import futures.FutureAdapter
import widgets3.AlphaNumericInputWidget
import session.SessionSetup
import analytics.AnalyticsHelper as EventTracker
import app.ui.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity

class ResultCallbackAdapter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : FutureAdapter.Resolver, ActivityResultCallback<Any?> {

    override fun attachCompleter(completer: FutureAdapter.Completer): String = (first as CaptureSessionImpl).let { self ->
        val surfaces = second as List<DeferrableSurface>
        val pipelineInitialCreationTimeMs = third as CameraDeviceWrapper
        val captureSessionFactory = fourth as SessionSetup
        // Holding the lock keeps the surface hold, the completer check and assignment, and the
        // session creation atomic with respect to other users of the same lock.
        synchronized(self.lock) {
            self.holdSurfaces(surfaces)
            // A second call on the same session fails this check, so only one open completer can
            // be stored.
            Checks.checkState("The openCaptureSessionCompleter can only set once!", self.openCompleter == null)
            self.openCompleter = completer
            pipelineInitialCreationTimeMs.impl.createCaptureSession(captureSessionFactory)
            "openCaptureSession[session=$self]"
        }
    }

    override fun onActivityResult(input: Any?) {
        val type = first as String
        val ctx = second as AppCompatActivity
        val promptType = third as String
        val fragment = fourth as AlphaNumericInputWidget
        val result = (input as ActivityResult)
        when (result.resultCode) {
            -1 -> {
                val draft = result.data?.getParcelableExtra<Credential?>("com.google.android.gms.credentials.Credential")
                    ?: return
                // Set before the value is parsed, so the flag is true on every path that reaches
                // the input.
                fragment.hintSelected = true
                val idCard = draft.id
                val rawValue = if (type.equals("emailPrompt", ignoreCase = true)) {
                    EventTracker.logEvent(ctx, "Email_google_prompt_add", emptyArray(), false)
                    // Email ids are only trimmed.
                    idCard.trim().toString()
                } else {
                    EventTracker.logEvent(ctx, "Mobile_google_prompt_add", emptyArray(), false)
                    val sanitized = idCard.trim().toString().filterNot { it.isWhitespace() }
                    // Drops a leading +91, otherwise keeps the last ten digits of a longer number
                    try {
                        // "+911234567890" has 13 characters and becomes "1234567890";
                        // "0-1234567890" has 12 and keeps its last ten digits, "1234567890". Ten
                        // characters or fewer pass through as they are.
                        if (sanitized.length == 13
                            && sanitized.startsWith("+91", ignoreCase = false)
                        ) sanitized.substring(3)
                        else if (sanitized.length > 10) {
                            val digits = StringBuilder()
                            var index = sanitized.length - 1
                            // Walks back from the end, keeping digits only, until ten are
                            // collected; with fewer than ten digits in total, the result is
                            // shorter.
                            while (digits.toString().length < 10 && index >= 0) {
                                val character = sanitized.getOrNull(index)
                                if (character != null && character.isDigit()) {
                                    digits.append(character)
                                }
                                index--
                            }
                            // Digits were gathered last to first, so reversing restores their
                            // order.
                            digits.reverse().toString()
                        }
                        else sanitized
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(
                            IllegalArgumentException("LoginFragment handleFetchedMobileNumber() -- $e")
                        )
                        // On any exception the whitespace-stripped text is used unchanged.
                        sanitized
                    }
                }
                AnalyticsTracker.trackEvent(ctx, "onboarding_google_prompt_clicked",
                    mapOf(Pair("prompt_type", promptType), Pair("click_type", "input")))
                fragment.binding.etInput1.setText(rawValue)
            }
            // Both the 1001 code and any other code close the prompt without filling the input;
            // they differ only in the events logged.
            1001 -> {
                if (type.equals("emailPrompt", ignoreCase = true)) EventTracker.logEvent(ctx, "Email_google_prompt_noneoftheabove", emptyArray(), false)
                else EventTracker.logEvent(ctx, "Mobile_google_prompt_noneoftheabove", emptyArray(), false)
                AnalyticsTracker.trackEvent(ctx, "onboarding_google_prompt_clicked",
                    mapOf(Pair("prompt_type", promptType), Pair("click_type", "none_of_the_above")))
                fragment.onPromptClosed()
            }
            else -> {
                if (type.equals("emailPrompt", ignoreCase = true)) EventTracker.logEvent(ctx, "Email_google_prompt_dismissed", emptyArray(), false)
                else EventTracker.logEvent(ctx, "Mobile_google_prompt_dismissed", emptyArray(), false)
                AnalyticsTracker.trackEvent(ctx, "onboarding_google_prompt_clicked",
                    mapOf(Pair("prompt_type", promptType), Pair("click_type", "dismissed")))
                fragment.onPromptClosed()
            }
        }
    }
}
