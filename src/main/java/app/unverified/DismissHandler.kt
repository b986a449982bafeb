/*
 * When an account is dismissed it logs an analytics event, then shows a DoNotTrackBottomSheet that
 * gets the pan and id as Bundle arguments and has its submit handled by a RetryReasonHandler for
 * the same fragment.
 */
package app.unverified

import android.os.Bundle
import analytics.trackFragmentPairs

class DismissHandler(
    private val fragment: UnverifiedAccountsFragment
) : (String, Int) -> Unit {
    override fun invoke(pan: String, id: Int) {
        fragment.trackFragmentPairs("Unverified account dismissed")
        DoNotTrackBottomSheet().apply {
            arguments = Bundle().apply {
                putString("pan", pan)
                putInt("id", id)
            }
            onSubmitClicked = RetryReasonHandler(fragment)
        }.show(fragment.childFragmentManager, DoNotTrackBottomSheet::class.java.simpleName)
    }
}
