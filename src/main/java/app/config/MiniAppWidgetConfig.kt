package app.config

/** The mini-app widget lists' name for [WidgetConfig]: the stock detail and portfolio repositories hold plain widget configs. */
typealias MiniAppWidgetConfig = WidgetConfig
