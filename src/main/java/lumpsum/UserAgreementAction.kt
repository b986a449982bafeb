/*
 * Opens the fixed user-agreement page in a custom tab; does nothing without a context.
 */
package lumpsum

import app.common.format.openCustomTab

class UserAgreementAction(private val fragment: LumpsumAmountFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.run {
            openCustomTab(this, "https://www.invest.example/user-agreement-distribution")
        }
    }
}
