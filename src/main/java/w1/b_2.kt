package w1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore's PreferenceDataStore (R8 name w1.b_2): the Preferences store over [delegate]. */
class b_2(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
