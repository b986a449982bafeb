/*
 * Callback that makes a banner card's root clickable again at full opacity.
 */
package app.banner.notification

import app.ui.binding.BannerCardBinding

class EnableViewCallback(private val notificationBinding: BannerCardBinding) : () -> Unit {
    override fun invoke() {
        with(notificationBinding) {
            root.isClickable = true
            root.alpha = 1f
        }
    }
}
