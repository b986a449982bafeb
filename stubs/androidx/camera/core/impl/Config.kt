// Stand-in for CameraX (androidx.camera:camera-core), not served here: a use case's configuration
// options, keyed by Option.
package androidx.camera.core.impl

interface Config {
    class Option<T> internal constructor(val id: String, val valueClass: Class<*>) {
        override fun toString(): String = id

        companion object {
            @JvmStatic
            fun <T> create(id: String, valueClass: Class<*>): Option<T> = Option(id, valueClass)
        }
    }
}
