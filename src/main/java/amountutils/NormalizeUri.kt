package amountutils

import app.common.format.normalizeUrl
import java.net.URI

/** The plain-call form of [URI.normalizeUrl]: the link as a url string with doubled slashes collapsed. */
fun normalizeUri(uri: URI): String = uri.normalizeUrl()
