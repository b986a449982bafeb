// Stand-in for Firebase Messaging's token listener (not served), under the name token.TokenCallback
// that another part of the app's R8 build gives it: the same listener as tokens.TokenForwarder.
package token

typealias TokenCallback = tokens.TokenForwarder
