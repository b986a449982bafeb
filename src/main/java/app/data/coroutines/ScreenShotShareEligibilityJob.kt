package app.data.coroutines

class ScreenShotShareEligibilityJob(private val repository: CommonRepository){
    suspend operator fun invoke(): Any? {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()

        // The screenshot eligibility endpoint is fixed, and the response is returned untyped as
        // Any?.
        return api.getScreenShotShareEligibility(
            "https://content.finance.example/api/v2/show-screenshot-bottomsheet"
        )
    }
}
