package androidx.core.widget

/**
 * NestedScrollView.OnScrollChangeListener as R8 left it in the merged callback classes
 * (NestedScrollView.c_2): c(view, scrollY, oldScrollY), the unused horizontal positions removed.
 */
interface ScrollChangeCallback : NestedScrollView.OnScrollChangeListener {
    fun c(view: NestedScrollView, scrollY: Int, oldScrollY: Int)

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) = c(v, scrollY, oldScrollY)
}
