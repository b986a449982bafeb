/*
 * Forwards a selected index to the masthead's listener, or does nothing when no listener is set.
 */
package feature.mutualfunds.ui.customviews

class MastheadIndexListener(val masthead: MFDetailMasthead) : (Int) -> Unit {

    override fun invoke(index: Int) {
        masthead.listener?.onIndexSelected(index)
    }
}
