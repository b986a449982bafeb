package app.screen

/**
 * The configuration of the screen a widget sits on (StoriesWidgetView.applyScreenConfig). No field
 * of it is read yet, so it carries none.
 */
class ScreenConfig
