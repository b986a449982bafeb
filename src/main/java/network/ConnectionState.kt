package network

/** Firestore's online state under the name the merged code imports it by. */
typealias ConnectionState = app.sync.NetworkState
