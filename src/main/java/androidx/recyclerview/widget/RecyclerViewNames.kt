package androidx.recyclerview.widget

import android.content.Context

// Obfuscated names the code uses for RecyclerView helpers.
typealias z_2 = PagerSnapHelper

/** DividerItemDecoration with the vertical orientation the code always uses. */
open class n_2(context: Context?) : DividerItemDecoration(context, VERTICAL)
