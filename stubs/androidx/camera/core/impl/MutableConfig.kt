// Stand-in for CameraX (camera-core): the writable option map a use-case builder keeps.
package androidx.camera.core.impl

class MutableConfig : Config {
    private val options = LinkedHashMap<Config.Option<*>, Any?>()

    fun <T> insertOption(option: Config.Option<T>, value: T) {
        options[option] = value
    }
}
