/*
 * Implements ActionCallbacks for one CTA. A selection merges the chosen email ID and token into
 * the CTA's request data and sends the rebuilt CTA to the navigator's listener. A toggle shows the
 * CTA's toast whatever the enabled value is.
 */
package com.raltanex.common.widgetslistpage.ui

import app.ui.ActionCallbacks
import androidx.fragment.app.FragmentActivity
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import org.json.JSONObject

internal class CtaActionCallbacks(
    private val activity: FragmentActivity,
    private val cta: Cta?,
    private val navigator: WidgetsListNavigator
) : ActionCallbacks {

    override fun onSelect(emailId: String, token: String) {
        // Parses the request's data JSON into a mutable map so new keys can be added; if the
        // parser returns null, both puts are skipped.
        @Suppress("UNCHECKED_CAST")
        val data = BaseApplication.jsonParser.fromJsonObject(
            cta?.request?.data,
            HashMap::class.java
        ) as HashMap<String, Any?>?
        data?.put("emailId", emailId)
        // Put overwrites any emailId or token already present in the request data.
        data?.put("token", token)

        // A null map becomes an empty JSON object, and with no CTA the listener receives a null
        // CTA.
        navigator.listener?.onCtaAction(
            cta = cta?.copy(
                request = cta.request?.copy(
                    data = JSONObject(data ?: emptyMap<String, Any>())
                )
            )
        )
    }

    override fun onToggle(enabled: Boolean) {
        cta?.toast?.showToast(context = activity)
    }

    override fun onFailure(message: String) {

    }
}
