package app.config

/** The widget config base class under its obfuscated name (server-sent widget configs). */
typealias e_2 = WidgetConfig
