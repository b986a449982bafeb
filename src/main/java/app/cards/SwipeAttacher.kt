package app.cards

import androidx.recyclerview.widget.RecyclerView

/**
 * Set onScrollListener to RecyclerView from [RecyclerView.OnScrollListener] implementation
 * and Set onItemTouch listener to RecyclerView from [RecyclerView.OnItemTouchListener]
 */
object SwipeAttacher {
    /**
     * Each call makes a new listener and registers it for both scroll and touch events.
     */
    fun attachSwipeListener(view: RecyclerView) {
        val swipeGestureListener = SwipeGestureListener()
        with(view) {
            //Before setting listener remove any existing listener
            // removeOnItemTouchListener also clears the listener when it is currently intercepting
            // touch events
            view.removeOnItemTouchListener(swipeGestureListener)
            // Removing before adding keeps this instance from being registered twice as a scroll
            // listener.
            removeOnScrollListener(swipeGestureListener)
            addOnScrollListener(swipeGestureListener)
            addOnItemTouchListener(swipeGestureListener)
        }

    }
}

/** SwipeAttacher.attachSwipeListener on this RecyclerView. */
fun RecyclerView.attachSwipeListener() = SwipeAttacher.attachSwipeListener(this)
