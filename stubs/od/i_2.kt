// Stand-in for Firebase App Check's StorageHelper (R8 name od.i_2; firebase-appcheck is not served): a is
// the shared preferences the token is stored in (opened on first get()), b_2 the kinds of stored token.
package od

import appcheck.TokenStorage

class i_2(@JvmField val a: TokenStorage.LazyPreferences) {
    enum class b_2 {
        DEFAULT_APP_CHECK_TOKEN,
        UNKNOWN_APP_CHECK_TOKEN
    }
}
