/*
 * Fetches the list of bank choices through the Finbox API client.
 */
package app.data.coroutines

suspend fun bankChoicesCall(repo: CommonRepository) =
    repo.getFinboxApi().getCommonChoices("https://fd-ext.finapp.example/api/v1/fd/get-bank-choices/")
