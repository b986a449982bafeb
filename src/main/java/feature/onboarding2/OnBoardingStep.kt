/*
 * Fixed onboarding steps, each a singleton carrying a section, a position within that section and
 * a screen name. The view model picks one from the profile's level, sublevel and screen, and the
 * section, position and name are what gets reported to the backend.
 */
package feature.onboarding2

sealed class OnBoardingStep(val section: Int, val position: Int, val screenName: String) {

    /**
     * Several steps share the same section and position and differ only by screen name, so the
     * code compares the step objects themselves rather than their numbers.
     */
    object BasicDetails : OnBoardingStep(1, 1, "BASIC_DETAILS")
    object NetWorth : OnBoardingStep(1, 1, "NET_WORTH")
    object FetchCreditReport : OnBoardingStep(1, 1, "FETCH_CREDIT_REPORT")
    object FetchCreditReportError : OnBoardingStep(1, 4, "FETCH_CREDIT_REPORT_ERROR")
    object FetchCreditReportErrorFinal : OnBoardingStep(1, 4, "FETCH_CREDIT_REPORT_ERROR_FINAL")
    object FetchCreditReportChangeDetails : OnBoardingStep(1, 4, "FETCH_CREDIT_REPORT_CHANGE_DETAILS")
    object FetchCreditReportSuccess : OnBoardingStep(1, 5, "FETCH_CREDIT_REPORT_SUCCESS")
    /**
     * These steps report an empty screen name.
     */
    object Flow1Step2 : OnBoardingStep(1, 2, "")
    object Flow1Step3 : OnBoardingStep(1, 3, "")
    object Flow2Step1 : OnBoardingStep(2, 1, "")
    object Flow2Step2 : OnBoardingStep(2, 2, "")
    object Flow2Step4 : OnBoardingStep(2, 4, "")
    object Flow2Step5 : OnBoardingStep(2, 5, "")
    object Flow3Step1 : OnBoardingStep(3, 1, "")
    object Flow3Step2 : OnBoardingStep(3, 2, "")
    object FetchCreditReportSuccessPan : OnBoardingStep(1, 5, "FETCH_CREDIT_REPORT_SUCCESS_PAN")
    object RenveMexPan : OnBoardingStep(2, 3, "IND_ASSURE_PAN")
    object NonRenveMexPan : OnBoardingStep(2, 3, "NON_IND_ASSURE_PAN")
    object RenveMex : OnBoardingStep(2, 3, "IND_ASSURE")
}
