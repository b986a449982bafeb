/*
 * A single shared BaseTransition instance that declares no members of its own.
 */
package app.transition

object NoTransition : BaseTransition()
