/*
 * Adapts a deeplink string callback to TechStarMyRewardsFragment.openDeeplink, forwarding it
 * unchanged.
 */
package rewards.ui

internal class DeeplinkOpener(
    private val fragment: TechStarMyRewardsFragment
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        fragment.openDeeplink(deeplinkUrl)
    }

}
