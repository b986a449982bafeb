/*
 * Keeps a detached, bound copy of one list item and reports it to onHeaderChanged as a pair of
 * state and view, or as null when nothing should be pinned. checkForHeader searches backward from
 * the first child for the nearest header position, and pinFooter searches forward from the first
 * visible item. Both lookups build or reuse the holder cached in pinnedHeader, then measure and
 * lay it out. They then find the list child lying under the copy's bottom edge and pass the result
 * to setPinned. setPinned uses pinnedState and lastState to drop repeated reports, and a null
 * report resets lastState so the next state is always sent.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import crash.CrashReporter

class HeaderPinController(internal val recyclerView: RecyclerView, private val headerPredicate: (Int) -> Boolean, private val onHeaderChanged: (Pair<Int,View>?)-> Unit) {

    /**
     * Cached adapter position and holder, shared by both lookup paths; a new holder is built only
     * when the position or the view type changes.
     */
    private var pinnedHeader: Pair<Int, RecyclerView.ViewHolder>? = null
    /**
     * View type of the cached holder, copied into pinnedState on each report.
     */
    private var pinnedViewType: Int = -1

    internal val dataObserver = BackClickListener (this)
    internal val scrollListener = BookProfitClickListener(this)

    /**
     * -1 until the first report from setPinned, then the view type recorded at the last report.
     */
    private var pinnedState = -1
    /**
     * Last state reported through setPinned: 1, 0, or -1 when nothing has been reported since a
     * null.
     */
    private var lastState = -1

    /** -1 until the list scrolls, then the last scroll's direction: 1 downwards, 0 upwards. */
    var scrollDirection = -1

    /** Reports a header change from outside, as a scroll or data change would. */
    fun onPositionUpdate(header: Pair<Int, View>?) = notifyHeader(header)


    /**
     * The observer is registered only if an adapter is already attached when the controller is
     * built.
     */
    init {
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        recyclerView.addOnScrollListener(scrollListener)
    }

    // Returns -1 when a view follows the footer, 0 otherwise.
    fun pinFooter(recyclerView : RecyclerView):Int{
        // The layout manager must be a LinearLayoutManager; this cast sits outside the try block,
        // so any other type throws to the caller.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val anchorPosition = layoutManager.findFirstVisibleItemPosition()
        // Any failure while finding or building the view is logged and treated as no view, so the
        // method returns 0 without a report.
        val view = try {
            if (recyclerView.adapter == null) {
                null
            } else {
                getFooterViewForPosition(
                    footerPosition = getPinnedFooterPosition(anchorPosition, recyclerView),
                    recyclerView = recyclerView
                )
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().logError("HeaderPinController getFooterViewForItem:- $e")
            e.printStackTrace()
            null
        }
        view?.let {
            // The copy is laid out at y = 0, so its bottom is its height; adding the top padding
            // gives the y where its bottom edge sits over the list.
            val vMeasureBottom = it.bottom + recyclerView.paddingTop
            var nextView: View? = null
            for (i in 0 until recyclerView.childCount) {
                val child: View = recyclerView.getChildAt(i)
                val outRect= Rect()
                recyclerView.getDecoratedBoundsWithMargins(child, outRect)
                // Picks the first child whose decorated bounds contain that y. With height 120 and
                // padding 16, y is 136, and a child spanning 100 to 200 matches.
                if (outRect.bottom > vMeasureBottom && outRect.top <= vMeasureBottom) {
                    nextView = child
                    break
                }
            }
            nextView?.run {
                // A header under the copy reports state 0, any other item reports state 1; both
                // return -1.
                return if (headerPredicate(recyclerView.getChildAdapterPosition(this))) {
                    val offsetTop = recyclerView.paddingTop
                    val offsetBottom = recyclerView.bottom
                    setPinned(it, true)
                    -1
                } else {
                    val offsetTop = recyclerView.paddingTop
                    val offsetBottom = recyclerView.bottom
                    val height = it.bottom
                    setPinned(it, false)
                    -1
                }
            }
        }
        return 0
    }

    // Searches forward from the anchor for the next header position, -1 if none.
    fun getPinnedFooterPosition(anchorPosition: Int, recyclerView: RecyclerView):Int{
        // The anchor itself is tested before any bounds check, so headerPredicate must accept the
        // anchor even when it is -1. For example, with anchor 3, a header at 7 and 10 items, the
        // result is 7; with no header, the search reaches 10 and returns -1.
        var footerPosition = anchorPosition
        while (!headerPredicate(footerPosition)) {
            ++footerPosition
            if (footerPosition < 0 || footerPosition >= (recyclerView.adapter?.itemCount ?: 0)) {
                return -1
            }
        }
        return footerPosition
    }

    private fun getFooterViewForPosition(footerPosition: Int, recyclerView: RecyclerView): View? {
        if (footerPosition == -1) {
            return null
        }
        val adapter = recyclerView.adapter ?: return null
        val layoutResType = adapter.getItemViewType(footerPosition)
        // Reuses the cached view only if both the position and the view type still match.
        if (pinnedHeader != null && pinnedHeader?.first == footerPosition && pinnedHeader?.second?.itemViewType == layoutResType) {
            return pinnedHeader?.second?.itemView
        }

        val holder = recyclerView.adapter?.createViewHolder(recyclerView, layoutResType)
        // A view with no id gets a generated one.
        if (holder?.itemView?.id == -1) {
            holder.itemView.id = View.generateViewId()
        }
        holder?.let {
            recyclerView.adapter?.onBindViewHolder(holder, footerPosition)
            // Binding and layout happen before caching, so a cached view is always measured.
            measureAndLayout(recyclerView, it.itemView)
            pinnedHeader = Pair(footerPosition, holder)
            pinnedViewType = layoutResType
        }
        return holder?.itemView
    }

    fun checkForHeader(recyclerView: RecyclerView) {

        try {
            // The first attached child is the anchor; an empty list clears the pinned header.
            val anchorView: View? = recyclerView.getChildAt(0)

            if (anchorView == null) {
                notifyHeader(null)
                return
            }
            val anchorPos: Int = recyclerView.getChildAdapterPosition(anchorView)
            // An anchor with no adapter position is skipped with no report, so the last report
            // stands.
            if (anchorPos != RecyclerView.NO_POSITION) {
                val header: View? = giveViewTypeForPosition(anchorPos, recyclerView)

                header?.let {
                    val vMeasureBottom: Int = header.bottom + recyclerView.getPaddingTop()
                    var nextView: View? = null
                    for (i in 0 until recyclerView.getChildCount()) {
                        val child: View = recyclerView.getChildAt(i)
                        val outRect= Rect()
                        recyclerView.getDecoratedBoundsWithMargins(child, outRect)
                        if (outRect.bottom > vMeasureBottom && outRect.top <= vMeasureBottom) {
                            nextView = child
                            break
                        }
                    }

                    // Nothing lies under the copy's bottom edge, so the header is cleared.
                    if (nextView == null) {
                        notifyHeader(null)
                    } else nextView.run {
                        // A child found under the copy reports state 0 in both branches.
                        if (headerPredicate(recyclerView.getChildAdapterPosition(this))) {
                            val offsetTop = recyclerView.paddingTop
                            val offsetBottom = recyclerView.bottom
                            setPinned(header, true)
                        } else {
                            val offsetTop = recyclerView.paddingTop
                            val offsetBottom = recyclerView.bottom
                            setPinned(header, true)
                        }
                    }
                }
                    ?: kotlin.run {
                        notifyHeader(null)
                    }


            }
        }catch (e:Exception){
            CrashReporter.getInstance().logError("HeaderPinController checkForHeader:- $e")

            e.printStackTrace()
        }

    }


    fun measureAndLayout( parent:ViewGroup, view: View) {
        // Width is fixed to the list's width and height is left open. The copy therefore takes its
        // own wrapped height, less the list's padding as its layout params allow.
        val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
        val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
            view.getLayoutParams().width)
        val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
            view.getLayoutParams().height)

        view.measure(childWidthSpec, childHeightSpec)

        // Placing the copy at the origin makes its bottom equal its measured height, which the
        // callers rely on.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
    }

    fun setPinned(view : View, setPin : Boolean){
        // State 1 is sent when lastState is not already 1, and also on the very first call. Both
        // states record the current view type.
        if (!setPin) {
            if (pinnedState == -1) {
                pinnedState = pinnedViewType
                lastState = 1
                notifyHeader(Pair(1, view))
            } else if (pinnedViewType != pinnedState && lastState != 1) {
                pinnedState = pinnedViewType
                lastState = 1
                notifyHeader(Pair(1, view))
            } else if (lastState == 1) {
                // already reported in this state
            } else {
                pinnedState = pinnedViewType
                lastState = 1

                notifyHeader(Pair(1, view))
            }
        } else {
            // State 0 is sent whenever lastState is not already 0. For example, calls with true,
            // true, false report 0, skip, then report 1.
            if (pinnedViewType != pinnedState && lastState != 0) {
                pinnedState = pinnedViewType
                lastState = 0
                notifyHeader(Pair(0, view))
            } else if (lastState == 0) {
                // already reported in this state
            } else {
                pinnedState = pinnedViewType
                lastState = 0
                notifyHeader(Pair(0, view))
            }
        }

    }
    fun giveViewTypeForPosition(position: Int, recyclerView: RecyclerView): View? {
        if (recyclerView.adapter == null) {
            return null
        }

        var headerPosition: Int

        // Searches from the given position down to 0, testing the given position first. For
        // example, from 5 with a header at 2, it tests 5, 4, 3, then 2.
        var adapterPosition = position
        headerPosition = RecyclerView.NO_POSITION

        // Search backward for the closest header position
        do {
            if (headerPredicate(adapterPosition)) {
                headerPosition = adapterPosition
                break
            }
            adapterPosition -= 1
        } while (adapterPosition >= 0)

        // No header at or before the position means nothing to pin.
        if (headerPosition == -1)
            return null

        val layoutResType = recyclerView.adapter?.getItemViewType(headerPosition) ?: return null
        if (pinnedHeader != null&&pinnedHeader?.first==headerPosition&&pinnedHeader?.second?.itemViewType == layoutResType) {
            return pinnedHeader?.second?.itemView
        }

        val holder = recyclerView.adapter?.createViewHolder(recyclerView, layoutResType)
        val isFree = holder?.itemView?.id
        if (isFree ==-1) {
            holder?.itemView?.id = View.generateViewId();
        }
        holder?.let {
            recyclerView.adapter?.onBindViewHolder(holder, headerPosition)
            measureAndLayout(recyclerView, it.itemView)
            pinnedHeader =  Pair(headerPosition, holder)
            pinnedViewType = layoutResType
            return it.itemView
        }
        return null

    }

    private fun notifyHeader(header: Pair<Int,View>?){
        // Clearing resets lastState so the next setPinned call reports even an unchanged state.
        if(header==null){
            lastState =-1
        }
        onHeaderChanged(header)
    }
}
