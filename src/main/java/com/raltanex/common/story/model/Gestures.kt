/*
 * Maps swipe-up and double-tap gestures to optional Cta actions read from JSON.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.Cta
import serialization.JsonKey

data class Gestures(
    @JsonKey("swipe_up")
    val swipeUp: Cta? = null,
    @JsonKey("double_tap")
    val doubleTap: Cta? = null
)
