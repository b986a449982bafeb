/*
 * Records an onboarding screen as viewed through the Finbox API, with the flag set to true.
 */
package app.data.coroutines

suspend fun onbScreenViewCall(repo: CommonRepository, screenName: String) =
    repo.getFinboxApi().updateScreenViewed(
        "https://ingress.finapp-legacy.example/api/v1/onb/flowStepConfigWithoutToken/",
        screenName,
        true,
    )
