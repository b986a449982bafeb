package app.actionmodel

/**
 * One card of a cards-list widget: a HorizontalCard or a VerticalCard.
 */
interface CardItem
