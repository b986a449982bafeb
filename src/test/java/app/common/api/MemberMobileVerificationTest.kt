/*
 * Calls UserFamilyApi through Retrofit and RemoteSource.safeApiCall against the server at
 * Backend.url, checking how member mobile verification results arrive as Result.Success or
 * Result.Error. The first test requests an OTP, shows a wrong one rejected and the issued one
 * accepted; the second shows a number failing validation and a server that cannot be reached. Both
 * tests build the API the same way, so they differ only in base URL and request values.
 */
package app.common.api

import com.raltanex.common.model.accounttype.JointResendOtpRequest
import com.raltanex.common.model.accounttype.JointVerifyOtpRequest
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.runBlocking
import launcher.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Verifying a family or joint-account member's mobile: the app's UserFamilyApi through RemoteSource, against
 * the backend stand-in. Run under Robolectric, as OkHttp looks for the Android platform; a plain Application hosts
 * it while the manifest's App is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemberMobileVerificationTest {
    /**
     * Retrofit needs a base URL ending in a slash, hence the added one; Gson turns the JSON bodies
     * into the request and response models.
     */
    private val api = Retrofit.Builder().baseUrl(Backend.url + "/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(UserFamilyApi::class.java)

    @Test
    fun memberMobileIsVerifiedOnlyWithTheIssuedOtp() = runBlocking {
        // safeApiCall wraps the call so the outcome comes back as a Result instead of an
        // exception, which the casts below depend on.
        val sent = RemoteSource.safeApiCall { api.requestVerificationOtp(7, JointResendOtpRequest("+91", "9000000007")) }
        assertEquals("OTP sent to 90******07", (sent as Result.Success).data.message)

        // 1 is a value the issued OTP does not match, so this call must fail.
        val wrong = RemoteSource.safeApiCall { api.verifyMobileOtp(7, JointVerifyOtpRequest(1)) }
        assertEquals("Invalid OTP. Please try again", (wrong as Result.Error).error.message)
        // The server's HTTP status comes through on the error, 400 here.
        assertEquals(400, wrong.error.code)

        // The issued OTP is read back from Backend by number and converted to Int, as
        // JointVerifyOtpRequest takes the OTP as a number.
        val otp = Backend.otpFor("9000000007").toInt()
        val verified = RemoteSource.safeApiCall { api.verifyMobileOtp(7, JointVerifyOtpRequest(otp)) }
        assertEquals("Mobile number verified", (verified as Result.Success).data.message)
    }

    @Test
    fun badNumberAndUnreachableServerGiveTheAppsErrors() = runBlocking {
        // A five-digit number is rejected, as the message asks for ten digits.
        val bad = RemoteSource.safeApiCall { api.requestVerificationOtp(8, JointResendOtpRequest("+91", "12345")) }
        assertEquals("Please enter a valid 10 digit mobile number", (bad as Result.Error).error.message)

        // An address where the test expects no server to answer, so the call gets no HTTP response
        // at all.
        val offline = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserFamilyApi::class.java)
        val down = RemoteSource.safeApiCall { offline.verifyMobileOtp(8, JointVerifyOtpRequest(123456)) }
        // -1 is the code safeApiCall is expected to give when no response arrives, unlike the 400
        // the server sent above.
        assertEquals(-1, (down as Result.Error).error.code)
    }
}
