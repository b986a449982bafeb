package app.data.coroutines

import com.raltanex.common.model.BaseResponse
import retrofit2.Response

/** Asks the server to send the verification e-mail again; the call object RemoteSource runs. */
class EmailVerificationRequest(private val userRepository: UserRepository) : suspend () -> Response<BaseResponse> {
    suspend fun execute() = run {
            // No address is passed; the call takes no arguments.
            userRepository.getUserApi().sendVerificationEmail()
    }

    override suspend fun invoke(): Response<BaseResponse> = execute()

}
