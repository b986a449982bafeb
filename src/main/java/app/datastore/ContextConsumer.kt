package app.datastore

import android.content.Context

internal object ContextConsumer : (Context) -> List<t1.c_2<w1.d_2>> {
    /**
     * Ignores the given context; every call yields an empty list.
     */
    override fun invoke(p1: Context): List<t1.c_2<w1.d_2>> = emptyList()
}
