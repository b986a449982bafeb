package app.data

/**
 * The data of an action handed to a widget (StoriesWidgetView.handleActionData). No field of it is
 * read yet, so it carries none.
 */
class ActionData
