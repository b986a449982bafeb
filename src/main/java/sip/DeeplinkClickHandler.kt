/*
 * Passes a non-null deeplink to the fragment to open and ignores null.
 */
package sip


class DeeplinkClickHandler(
    private val fragment: SipFragment,
) : (String?) -> Unit {
    override fun invoke(deeplink: String?) {
        deeplink?.let {
            fragment.openDeeplink(it)
        }
    }

}
