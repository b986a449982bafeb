/*
 * Declares two transition kinds as enum constants: NONE and FADE.
 */
package app.transition

enum class TransitionType {
    NONE,
    FADE,
}
