package app.jallelio

/**
 * One point of the overview graph: days before today, and the value on that day.
 */
typealias OverviewItem = Pair<Float, Double>
