package live

import com.google.firebase.database.DataSnapshot

/** The value at a [LiveReference] as handed to a [LiveValueListener]. */
class LiveSnapshot(private val snapshot: DataSnapshot) {
    val key: String? get() = snapshot.key

    /** The value stored here: null when nothing is stored at the location. */
    val value: Any? get() = snapshot.value

    /** The value mapped to a [valueType]; null when nothing is stored. */
    fun <T> getValue(valueType: Class<T>): T? = snapshot.getValue(valueType)

    /** The value as the database holds it (maps, lists, strings, numbers, booleans). */
    val rawValue: Any? get() = snapshot.value
}
