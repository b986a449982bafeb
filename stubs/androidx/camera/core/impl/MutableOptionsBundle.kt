// Stand-in for CameraX (camera-core), not served here: MutableOptionsBundle (R8 name f1_2), an
// options bundle that options can be put into.
package androidx.camera.core.impl

class MutableOptionsBundle private constructor() : OptionsBundle(LinkedHashMap()) {
    /** insertOption */
    fun <T> E(option: Config.Option<T>, value: T) {
        optionMap[option] = value
    }

    fun clear() {
        optionMap.clear()
    }

    companion object {
        /** create */
        @JvmStatic
        fun B(): MutableOptionsBundle = MutableOptionsBundle()
    }
}
