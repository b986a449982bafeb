// Stand-in for Firebase App Check's AppCheckToken (R8 name nd.a_2; firebase-appcheck is not served here):
// b() is the token string.
package nd

abstract class a_2 {
    abstract fun b(): String
}
