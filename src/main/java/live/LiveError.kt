package live

import com.google.firebase.database.DatabaseError

/** The error a [LiveReference] stops listening with. */
class LiveError(private val error: DatabaseError) {
    val code: Int get() = error.code

    val message: String get() = error.message

    override fun toString(): String = error.toString()
}
