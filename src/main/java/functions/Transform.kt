package functions

/** A one-argument function applied to a value (the merged callback classes' form of a mapping step). */
fun interface Transform {
    fun apply(o: Any?): Any?
}
