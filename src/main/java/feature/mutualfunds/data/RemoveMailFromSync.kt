package feature.mutualfunds.data

class RemoveMailFromSync(
    private val repository: MutualFundRepository,
    private val email: String,
    private val reason: String
) {
    suspend operator fun invoke(): Any? {
        val url = "https://mf-tracking-ext.example/public/v1/portfolio/delete/by/connected-emails/"
        // Keys are the wire names email_id and reason, not the Kotlin parameter names.
        val body = mapOf(
            "email_id" to email,
            "reason" to reason,
        )
        return repository.getApiService().postFundAction(url, body)
    }
}
