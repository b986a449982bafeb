package navigation

/**
 * Answers the Flutter "Navigation" method channel by handing each method to [navigationChannel].
 */
class NavigationChannelHandler(val navigationChannel: NavigationChannel) {

    /** What the Flutter side can ask the app's navigation to do. */
    interface NavigationChannel {
        fun openNavFromDashboard(link: String)
        fun pop()
        fun shareThroughExternalResources(data: String)
        fun navigate(link: String)
    }
}
