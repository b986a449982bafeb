/*
 * Passes cardId, which may be null, to dismissDashboard on the investment API and returns its
 * result as Any?.
 */
package app.data.coroutines

class DismissDashboardCardJob(private val repository: CommonRepository,
                              private val cardId: String?){
    suspend operator fun invoke(): Any? {
        val api = repository.getInvestmentApi()
        return api.dismissDashboard(cardId)
    }
}
