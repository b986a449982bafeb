// gg.d_2: the app's R8 name for Firebase Performance's TransportManager (firebase-perf is not served
// here), joined to its stand-in.
package gg

typealias d_2 = com.google.firebase.perf.transport.TransportManager
