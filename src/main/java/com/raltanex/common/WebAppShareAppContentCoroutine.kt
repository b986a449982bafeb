/*
 * Handles the web page's share request. shareData is parsed as JSON, and the optional screenshot
 * flag picks one of three paths: true shares a screenshot through WebViewFragment.shareScreenshot,
 * false shares an image from the thumbnail URL, and an absent flag shares the invite message as
 * plain text. Any exception is caught and reported to CrashReporter rather than passed to the
 * caller.
 */
package com.raltanex.common

import app.actions.thumbnailShareCoroutine
import crash.CrashReporter
import app.ui.AppUtils
import com.raltanex.core.BaseApplication
import androidx.lifecycle.lifecycleScope

class WebAppShareAppContentCoroutine(
    private val shareData: String,
    private val fragment: WebViewFragment,
) {
    suspend operator fun invoke() {
        try {
            val scopeWeakRef = fragment

            val jsonParser = BaseApplication.Instances.jsonParser
            val jsonObject = jsonParser.parseJsonObject(shareData)

            // inviteMessage stays null when parsing failed or the key is absent, and every branch
            // below then returns without sharing.
            val inviteMessage = if (jsonObject != null && jsonObject.has("inviteMessage"))
                jsonObject.getString("inviteMessage")
            else
                null

            val screenshotRequired = if (jsonObject != null && jsonObject.has("screenshot"))
                jsonObject.getBoolean("screenshot")
            else
                null

            // The nullable flag gives three cases; a missing key or unparsable JSON leaves it null
            // and falls through to else.
            when {
                (screenshotRequired == true) -> {
                    val message = inviteMessage ?: return
                    WebViewFragment.shareScreenshot(scopeWeakRef, message)
                }

                (screenshotRequired == false) -> {
                    val thumbnailUrl =
                        if (jsonObject != null && jsonObject.has("thumbnail"))
                            jsonObject.getString("thumbnail")
                        else
                            null
                    // This path needs both the message and the thumbnail URL; if either is
                    // missing, nothing is shared.
                    val message = inviteMessage ?: return
                    if (thumbnailUrl == null)
                        return
                    // The thumbnail share runs in the fragment's lifecycle scope and waits until
                    // the fragment is at least STARTED, so this call returns without waiting for
                    // it.
                    scopeWeakRef.lifecycleScope.launchWhenStarted {
                        thumbnailShareCoroutine(
                            scopeWeakRef,
                            thumbnailUrl,
                            message
                        )
                    }
                }

                else -> {
                    val fragmentActivity = scopeWeakRef.activity ?: return
                    val message = inviteMessage ?: return

                    AppUtils.shareContent(
                        context = fragmentActivity,
                        uri = null,
                        msg = message
                    )
                }
            }
        }
        catch (exc: Exception) {
            val crashReporter = CrashReporter.get()
            // The caught exception's text is embedded in the message of a new
            // IllegalArgumentException, which is what gets recorded.
            val crashException = IllegalArgumentException("JS shareAppContent() exception -- $exc")
            crashReporter.record(crashException)
        }
    }
}
