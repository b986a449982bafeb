// Stand-in for Firebase App Check's DefaultFirebaseAppCheck (firebase-appcheck is not served): the token
// storage, and the token cached in memory once loaded or fetched.
package appcheck

class AppCheckClient(val storage: TokenStorage) {
    @Volatile
    var cachedToken: AppCheckToken? = null
}
