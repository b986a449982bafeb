/*
 * When invoked, it configures the wrapper view's inner RecyclerView: nested scrolling is off,
 * getIndAdapter runs, and then view.adapter is attached.
 */
package app.pagemodel

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerSetupAction(
    val view: CommonCardWrapperView
) : () -> RecyclerView {

    override fun invoke(): RecyclerView = view.binding.recycler.apply {
        isNestedScrollingEnabled = false

        view.getIndAdapter()

        adapter = view.adapter
    }
}
