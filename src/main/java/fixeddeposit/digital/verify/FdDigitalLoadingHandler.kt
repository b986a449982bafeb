/*
 * Maps a loading flag onto the activity's content layout: visible while true, and GONE (taking no
 * layout space) while false.
 */
package fixeddeposit.digital.verify

import android.view.View
import fixeddeposit.ui.digital.FdDigitalActivity

internal class FdDigitalLoadingHandler(private val activity: FdDigitalActivity) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        activity.binding.contentLayout.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
