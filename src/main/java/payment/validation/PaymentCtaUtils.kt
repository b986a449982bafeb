package payment.validation

import feature.payment.model.genericPayment.PaymentsCta
import feature.payment.model.genericPayment.RedirectionInfo

class PaymentCtaUtils {

    /**
     * A CTA is valid only when its type, matched ignoring case, has the field that type needs. A null
     * CTA or an unknown type gives false.
     */
    fun hasValidAction(cta: PaymentsCta?): Boolean {

        // API with payload
        if ("api".equals(cta?.ctaType, true) && cta?.request?.payload != null) return true

        // Deep link
        if ("navlink".equals(cta?.ctaType, true) && !cta?.navLink.isNullOrEmpty()) return true

        // Bottom sheet with dynamic widgets
        if ("payments_generic_bottomsheet".equals(cta?.ctaType, true) &&
            !cta?.bottomSheetData?.widgetList.isNullOrEmpty()
        ) return true

        // Validation API
        if ("validation_api".equals(cta?.ctaType, true) && cta?.request?.payload != null) return true

        // Meta info
        if ("meta_info".equals(cta?.ctaType, true) && cta?.metaInfo != null) return true

        // Nothing matched → invalid
        return false
    }

    /**
     * Same rule for redirections: each type needs its own fields, and webview needs both URLs.
     * Anything else gives false.
     */
    fun hasValidRedirection(redirection: RedirectionInfo?): Boolean {

        // in_app upi intent
        if ("in_app".equals(redirection?.redirectionType, true) &&
            !redirection?.upiPayload?.intentUri.isNullOrEmpty()
        ) return true

        // webview with both a url and an intercept url
        if ("webview".equals(redirection?.redirectionType, true) &&
            !redirection?.webviewUrl.isNullOrEmpty() &&
            !redirection?.interceptUrl.isNullOrEmpty()
        ) return true

        // in_app_collect with polling payload
        if ("in_app_collect".equals(redirection?.redirectionType, true) &&
            redirection?.pollingPayload != null
        ) return true

        return false
    }
}
