/*
 * Fetches linked accounts data from a fixed profile endpoint through apiService.
 */
package app.data.coroutines

suspend fun AccountTypeRepository.getLinkedAccountsData() =
    apiService.getLinkedAccounts("https://profilex-app.fintech.example/api/v1/userprofile/family-member/")
