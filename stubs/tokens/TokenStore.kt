// Stand-in for Firebase Messaging's token store (firebase-messaging internals; not served): its listeners are
// told each new token.
package tokens

class TokenStore private constructor() {
    interface Listener
}
