// app.firebase.database.DataError / FirebaseValueListener: the names the live-ticks graph gives the
// Firebase Realtime Database error and value listener, joined to the Realtime Database stand-in
// (com.google.firebase.database).
package app.firebase.database

typealias DataError = com.google.firebase.database.DatabaseError

typealias FirebaseValueListener = com.google.firebase.database.ValueEventListener
