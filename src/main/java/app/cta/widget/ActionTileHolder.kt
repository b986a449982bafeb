package app.cta.widget

/** The prediction tile (slider with two option icons) under the name its icon click listeners use. */
typealias ActionTileHolder = StrategyPredictionInteractiveWidgetView
