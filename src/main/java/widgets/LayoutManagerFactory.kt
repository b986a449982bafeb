package widgets

import androidx.recyclerview.widget.z_2

/**
 * Each invoke builds a new z_2, so callers never share one.
 */
object LayoutManagerFactory : () -> z_2 {

    override fun invoke(): z_2 {
        return z_2()
    }
}
