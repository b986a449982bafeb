/*
 * A no-argument function that sets up the card's recycler as a vertical list without nested
 * scrolling and attaches the card's indAdapter.
 */
package app.fno.options

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

class OptionsRecyclerInit(private val state: FnoCollectionCardView, context: Context) :
    Lambda<RecyclerView>(0), () -> RecyclerView {

    override fun invoke(): RecyclerView {
        return state.binding.recycler.apply {
            // Here, context is the RecyclerView's own context, because the constructor parameter
            // is not stored as a property.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setNestedScrollingEnabled(false)
            // setupIndAdapter must run first so that indAdapter is set when it is assigned on the
            // next line.
            state.setupIndAdapter()
            adapter = state.indAdapter
        }
    }
}
