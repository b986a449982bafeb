/*
 * Wraps status data as a list item carrying its own mutable expanded state.
 */
package jalrazo.status

sealed class StepListItem {
    data class Step(
        val data: JalraZoStatusData,
        var isExpanded: Boolean = false
    ) : StepListItem()
}
