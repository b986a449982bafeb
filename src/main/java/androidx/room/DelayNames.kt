package androidx.room

/** kotlinx.coroutines.delay under the obfuscated name the code calls (androidx.room.j). */
suspend fun j(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
