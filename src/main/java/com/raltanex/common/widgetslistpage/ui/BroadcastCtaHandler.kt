/*
 * Contract for handling a broadcast action with its string parameters and flag, and a CTA response
 * given the updated and original CTAs.
 */
package com.raltanex.common.widgetslistpage.ui

import com.raltanex.common.model.Cta
import java.util.HashMap

interface BroadcastCtaHandler {
    fun handleBroadCast(action: String?, params: HashMap<String, String>?, shouldProceed: Boolean)
    fun handleCtaResponse(updatedCta: Cta?, originalCta: Cta?)
}
