package app.investments

/**
 * isCollapsed may be null as well as true or false.
 */
data class ExpandCollapseData(
    @rg.b_2("isCollapsed") val isCollapsed: Boolean? = null,
    @rg.b_2("collapsed") val collapsed: CollapseState? = null,
    @rg.b_2("expanded") val expanded: CollapseState? = null
)
