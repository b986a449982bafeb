package feature.onboarding2

/** The onboarding screen events under the name the asset-selection view model uses. */
typealias OnboardingEvent = OnBoardingEvent
