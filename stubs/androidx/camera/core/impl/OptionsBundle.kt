// Stand-in for CameraX (camera-core), not served here: OptionsBundle (R8 name j1_2), a read-only
// map of configuration options; A(config) copies another bundle's options.
package androidx.camera.core.impl

open class OptionsBundle internal constructor(internal val optionMap: LinkedHashMap<Config.Option<*>, Any?>) : Config {
    fun <T> retrieveOption(option: Config.Option<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return optionMap[option] as T?
    }

    companion object {
        /** from */
        @JvmStatic
        fun A(config: OptionsBundle): OptionsBundle = OptionsBundle(LinkedHashMap(config.optionMap))
    }
}
