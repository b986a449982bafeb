// Stand-in for Cloud Firestore (not served here): f_2.a_2, an internal callback interface of its
// remote layer that the app's R8 build merged into a shared callback class. No code here calls
// its method, so it declares none.
package com.google.firebase.firestore.remote

class f_2 {
    interface a_2
}
