/*
 * Wraps one suspending call that fetches comparable bonds for a query and parameters.
 */
package app.bonds

class ComparableBondsFetch(val repository : BondsRepository, val query: String, val params: Map<String, Any>) {
  suspend operator fun invoke(): Any? {
    return repository.apiService.getComparableBonds(query, params)
  }
}
