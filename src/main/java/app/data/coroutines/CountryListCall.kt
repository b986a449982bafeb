/*
 * Fetches country codes through the repository's common service and returns the untyped result.
 */
package app.data.coroutines

suspend fun CountryListCall(repository: CommonRepository): Any? {
    return CommonRepository.commonService(repository).getCountryCodes()
}
