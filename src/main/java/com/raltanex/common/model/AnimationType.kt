/*
 * Lists the animation kinds; AnimationConfig parcels them by constant name.
 */
package com.raltanex.common.model

enum class AnimationType {
    FADE_IN,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TYPEWRITER,
    SCALE
}
