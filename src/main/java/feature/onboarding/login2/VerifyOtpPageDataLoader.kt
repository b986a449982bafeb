/*
 * Loads the OTP verification page content from a bundled JSON asset, attaches the cant-log-in
 * config read from remote config, and posts the result to the view model's otpPageState. A
 * progress state is posted first, and a later state with page data or an error message replaces
 * it. The parsed config is also stored on the view model.
 */
package feature.onboarding.login2

import com.raltanex.common.model.onboarding.CantLogInConfig
import com.raltanex.common.model.onboarding.VerifyOTPPageData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result

/**
 * Load verify OTP page data
 */
class VerifyOtpPageDataLoader(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.otpPageState.postValue(OtpPageViewState(showProgress = true))

        // Page data comes from the bundled verify_otp_response.json asset
        val response: Result<VerifyOTPPageData> = viewModel.commonRepository.application.assets
            .open("verify_otp_response.json").bufferedReader().use {
                // The whole asset is read as text, and use closes the reader even if reading
                // throws; a missing asset makes open throw.
                it.readText()
            }.let {
                // If parsing returns null, a default VerifyOTPPageData is used instead of
                // reporting an error.
                Result.Success(
                    BaseApplication.Instances.jsonParser.parseObject(
                        VerifyOTPPageData::class.java, it
                    ) ?: VerifyOTPPageData()
                )
            }
        when (response) {
            is Result.Success -> {
                // The JSON under onboarding_issue_config is parsed once and stored on the view
                // model. It is then copied into the page data, so both refer to the same object.
                val cantLogInConfig = viewModel.commonRepository.remoteConfig.getString("onboarding_issue_config")
                viewModel.cantLogInConfig = BaseApplication.Instances.jsonParser.parseObject(
                    CantLogInConfig::class.java, cantLogInConfig
                )
                response.data.cantLogInConfig = viewModel.cantLogInConfig
                viewModel.otpPageState.postValue(OtpPageViewState(otpPageData = response.data))
            }

            is Result.SuccessWithNoContent -> {
                viewModel.otpPageState.postValue(OtpPageViewState(errorMsg = "Something went wrong. Please try again later."))
            }

            is Result.Error -> {
                viewModel.otpPageState.postValue(OtpPageViewState(errorMsg = response.error.message))
            }
        }
    }
}
