// Stand-in for CameraX (camera-core), not served here: MutableOptionsBundle (R8 name f1_2), an
// options bundle that options can be put into.
package androidx.camera.core.impl

class f1_2 private constructor() : j1_2(LinkedHashMap()) {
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
        fun B(): f1_2 = f1_2()
    }
}
