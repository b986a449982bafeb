// Stand-in for Firebase App Check's DefaultFirebaseAppCheck (R8 name od.e_2; firebase-appcheck is not
// served): d is the storage its token is kept in.
package od

class e_2(@JvmField val d: i_2)
