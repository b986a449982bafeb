// Stand-in for Cloud Firestore (not served here): the listener type an App Check token provider is
// registered as, under the name tokens.TokenObserver that the app's R8 build gives it. The app's merged
// callbacks call none of its members.
package tokens

interface TokenObserver
