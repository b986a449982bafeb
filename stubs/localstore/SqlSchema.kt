// Cloud Firestore's SQLiteSchema under the name localstore.SqlSchema, joined to its stand-in if_.e1_2.
package localstore

typealias SqlSchema = if_.e1_2
