package arch

/** AndroidX's arch Function (untyped) under the name the merged callback classes use. */
interface Mapper : androidx.arch.core.util.Function<Any?, Any?>
