/*
 * When invoked, attaches a RecyclerToggleClickListener to the collapse icon, passing the binding
 * rather than the holder.
 */
package app.pagemodel

class CollapseIconClickBinder(private val holder: CommonCardWrapperView) : () -> Unit {
    override fun invoke() {
        holder.binding.run {
            icCollapse.setOnClickListener(
                RecyclerToggleClickListener(
                    this,
                )
            )
        }
    }
}
