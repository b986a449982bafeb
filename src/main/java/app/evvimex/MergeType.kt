/*
 * Three singleton merge modes, each carrying a fixed event key string.
 */
package app.evvimex

sealed class MergeType(val eventKey: String) {
    object PageMergeType : MergeType("page")
    object SectionsMergeType: MergeType("sections")
    object WidgetMergeType: MergeType("widget")
}
