/*
 * Opens the terms-and-conditions string resource in a custom tab; does nothing without a context.
 */
package lumpsum

import app.common.format.openCustomTab
import `in`.raltanex.R

class TermsClickAction(private val fragment: LumpsumAmountFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.run {
            openCustomTab(this, fragment.getString(R.string.link_terms_and_conditions))
        }
    }
}
