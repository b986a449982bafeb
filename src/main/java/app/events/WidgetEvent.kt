package app.events

/**
 * An event a widget reports about itself (StoriesWidgetView.onWidgetEvent). No field of it is read
 * yet, so it carries none.
 */
class WidgetEvent
