/*
 * Function object that hides the banner's popup when invoked.
 */
package app.banner.notification

class BannerDismissCallback (private val notification: CommonNotificationBanner) : () -> Unit {
    override fun invoke() {
        notification.hidePopup()
    }
}
