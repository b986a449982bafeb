/*
 * Invoking it suspends on the repository's bond request and returns its untyped result.
 */
package app.bonds

class TopBondsFetch(val repository: BondsRepository, val params: Map<String, Any>) {
  suspend operator fun invoke(): Any? {
    return repository.apiService.getBonds(params)
  }
}
