/*
 * Suspends while the given repository syncs the user profile, returning nothing.
 */
package app.gardato

import app.data.coroutines.UserRepository

suspend fun placeOrderFragment(fragment: UserRepository) {
    fragment.syncUserProfile()
}
