/*
 * A one-shot 2FA screen state whose fields default to false or null, so each emission sets only
 * the fields the observer should act on.
 */
package app.payment.twofa

data class Redeem2FANavigateTo(
    val showLoader: Boolean = false,

    val errorDialog: String? = null,

    val signedUrl: String? = null,

    val is2FAStatusUpdated: Boolean? = null,

    val loopbackUrl: String? = null,

    val navlink: String? = null,

    val redirectWithoutOtp: Boolean? = null,

    val webviewTitle: String? = null,

    val webviewSubtitle: String? = null
)
