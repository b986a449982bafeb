// Cloud Firestore's LocalStore (R8 name j_2 in the source package if_), joined to its stand-in.
package if_

typealias j_2 = app.sync.local.LocalStore
