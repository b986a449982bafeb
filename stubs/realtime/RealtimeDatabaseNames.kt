// realtime.DataError / FirebaseValueListener: the names the stock order screen gives the Firebase
// Realtime Database error and value listener, joined to the Realtime Database stand-in
// (com.google.firebase.database).
package realtime

typealias DataError = com.google.firebase.database.DatabaseError

typealias FirebaseValueListener = com.google.firebase.database.ValueEventListener
