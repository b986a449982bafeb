/*
 * Shows or hides the fragment's progress view from a string flag; a value not read as true hides
 * it.
 */
package com.raltanex.common

import app.ui.parseBooleanOrFalse
import app.ui.setViewVisible

class WebAppToggleProgressCoroutine(
    private val fragment: WebViewFragment,
    private val visibilityState: String,
) {

    suspend operator fun invoke() {
        val fragmentBinding = fragment.binding!!
        val progress = fragmentBinding.progress
        progress.setViewVisible(visibilityState.parseBooleanOrFalse())
    }
}
