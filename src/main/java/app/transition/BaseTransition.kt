package app.transition

/**
 * The kinds of screen transition: NoTransition, SlideTransition and ZoomTransition.
 */
abstract class BaseTransition
