package app.action

/**
 * An action a widget reports on its config (ExploreInvestmentWidgetView.onWidgetAction). No field
 * of it is read yet, so it carries none.
 */
class WidgetAction
