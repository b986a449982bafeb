// Cloud Firestore's OnlineState under the name sync.ConnectivityState, joined to its stand-in.
package sync

typealias ConnectivityState = app.sync.NetworkState
