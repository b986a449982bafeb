package app.data.coroutines

class EmailVerificationRequest(private val userRepository: UserRepository) {
    suspend fun execute() = run {
            // No address is passed; the call takes no arguments.
            userRepository.getUserApi().sendVerificationEmail()
    }

}
