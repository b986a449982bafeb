/*
 * Wraps the stocks API's NSDL ideas enable call as a suspendable invocable object.
 */
package stocks.data

class EnableNsdlIdeasLambda(private val repository: StocksRepository) {
    suspend operator fun invoke() = repository.apiService.enableNsdlIdeas()
}
