/*
 * A BaseTransition subclass that declares no members of its own.
 */
package app.transition

class SlideTransition : BaseTransition()
