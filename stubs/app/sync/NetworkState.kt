// Stand-in for Cloud Firestore (not served here): the client's online state (OnlineState), under
// the name app.sync.NetworkState that the app's R8 build gives it.
package app.sync

enum class NetworkState { UNKNOWN, ONLINE, OFFLINE }
