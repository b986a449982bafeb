/*
 * Points the splash at a fixed login page deep link; passing false always emits it through
 * navigationEvents when canNavigate is true.
 */
package splash

class TriggerLoginFlowCoroutine(private val viewModel: SplashViewModel) {
    operator fun invoke(){
        val deepLinkDestination = SplashDestination.DeepLinkScreen(
            "https://www.app.example/widget/page-without-dashboard?page=loginScreen"
        )
        viewModel.apply {
            pendingNavigation = deepLinkDestination
        }
        viewModel.navigateToNextScreen(false)
    }
}
