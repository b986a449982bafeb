package transitions

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

/** Glide's DrawableTransitionOptions, whose transition factory is set as a property. */
class DrawableTransition : TransitionOptions<DrawableTransition, Drawable>() {
    var factory: TransitionFactory<in Drawable>? = null
        set(value) {
            field = value
            if (value != null) transition(value)
        }
}
