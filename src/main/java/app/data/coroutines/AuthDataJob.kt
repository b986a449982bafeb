package app.data.coroutines

class AuthDataJob(private val repository: UserRepository) {
    suspend operator fun invoke(): Any? {
        val userApi = repository.getUserApi()
        // The query string always fixes needs_mpin=1 and flow_type=app_stocks.
        return userApi.getBioStatus(
            "https://shield.finance.example/public/v1/user/2fa/flow?needs_mpin=1&flow_type=app_stocks"
        )
    }
}
