package widgets3

import androidx.recyclerview.widget.z_2

internal object RecyclerSpacerFactory : () -> z_2 {
    /**
     * The object itself is shared, but each call returns a new instance.
     */
    override fun invoke(): z_2 {
        return z_2()
    }
}
