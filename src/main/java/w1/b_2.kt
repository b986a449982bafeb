package w1

import androidx.datastore.core.DataStore

/** DataStore's PreferenceDataStore (R8 name w1.b_2): the Preferences store over [delegate]. */
class b_2(private val delegate: DataStore<d_2>) : DataStore<d_2> by delegate
