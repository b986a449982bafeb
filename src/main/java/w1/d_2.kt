package w1

/** DataStore's Preferences (R8 name w1.d_2). */
typealias d_2 = androidx.datastore.preferences.core.Preferences
