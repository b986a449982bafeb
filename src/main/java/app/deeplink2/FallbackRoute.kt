/*
 * Subclass of BaseDeeplinkExtractor that adds no members. DeeplinkWebViewClient takes it as its
 * extractor.
 */
package app.deeplink2

import app.deeplink3.BaseDeeplinkExtractor

class FallbackRoute : BaseDeeplinkExtractor()
