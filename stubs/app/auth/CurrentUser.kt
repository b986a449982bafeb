// Stand-in for Cloud Firestore (not served here): the signed-in user the client acts for (User),
// under the name app.auth.CurrentUser that the app's R8 build gives it. A null uid is the
// unauthenticated user; users are equal when their uids are.
package app.auth

data class CurrentUser(val uid: String?)
