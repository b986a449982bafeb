package app.ui

import com.appsflyer.share.LinkGenerator

/** Hands a generated invite link to [onLinkCreated]; a failed generation runs [onLinkError]. */
class ShareLinkErrorListener(
    private val onLinkError: () -> Unit,
    private val onLinkCreated: (String) -> Unit
) : LinkGenerator.ResponseListener {
    override fun onResponse(url: String) {
        onLinkCreated(url)
    }

    override fun onResponseError(message: String) {
        onLinkError()
    }
}
