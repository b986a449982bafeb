/*
 * Host activity callback that receives the CTA text from NpsSampleStatementSheet's button.
 */
package app.nps

interface WebsiteCtaListener {
    fun onWebsiteCtaClicked(cta: String?)
}
