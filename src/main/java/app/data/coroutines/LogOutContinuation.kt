/*
 * Logs the user out by calling the user API's logout and returning its result.
 */
package app.data.coroutines

suspend fun UserRepository.logOut() = userApi.logout()
