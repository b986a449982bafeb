/*
 * When invoked, gives the collapse layout an ExpandToggleClickListener that receives the whole
 * holder, not just its binding.
 */
package app.pagemodel

class CollapseLayoutClickBinder(private val holder: CommonCardWrapperView) : () -> Unit {
    override fun invoke() {
        holder.binding.run {
            clCollapse.setOnClickListener(
                ExpandToggleClickListener(
                    holder
                )
            )
        }
    }
}
