package loader

/** Something whose loading TaskRunnable (kind 2) starts from a posted task. */
interface Loader {
    fun load()
}
