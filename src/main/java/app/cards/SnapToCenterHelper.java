/*
 * Chooses a child to snap to and computes the scroll that lines its decorated start up with the
 * padded start edge. For a linear layout manager the target is the first visible child when its
 * decorated end reaches at least half its decorated size, and otherwise the next child. No target
 * is given once the last item is fully visible. Other layout managers use LinearSnapHelper's own
 * choice. Orientation helpers are created on first use and cached in fields that both methods
 * share.
 */
package app.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * A SnapHelper that snaps the first visible item to the start when at least half of it is shown,
 * otherwise the item after it.
 */
public final class SnapToCenterHelper extends LinearSnapHelper {

  public OrientationHelper horizontalHelper;
  public OrientationHelper verticalHelper;

  @Override
  public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull final View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      if (horizontalHelper == null) {
        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
      }
      // Offset from the padded start edge: a decorated start of 40 with start padding 16 gives 24,
      // and a child already past the edge gives a negative value that scrolls back.
      out[0] = horizontalHelper.getDecoratedStart(targetView) - horizontalHelper.getStartAfterPadding();
    } else {
      out[0] = 0;
    }
    if (layoutManager.canScrollVertically()) {
      if (verticalHelper == null) {
        verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
      }
      out[1] = verticalHelper.getDecoratedStart(targetView) - verticalHelper.getStartAfterPadding();
    } else {
      out[1] = 0;
    }
    return out;
  }

  @Nullable
  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Non-linear layout managers fall back to LinearSnapHelper's own choice of target.
    if (layoutManager instanceof LinearLayoutManager) {
      // A manager that scrolls horizontally is measured horizontally; any other linear manager
      // falls through to the vertical helper.
      if (layoutManager.canScrollHorizontally()) {
        if (horizontalHelper == null) {
          horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return findCenterView(layoutManager, horizontalHelper);
      }
      if (verticalHelper == null) {
        verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
      }
      return findCenterView(layoutManager, verticalHelper);
    }
    return super.findSnapView(layoutManager);
  }

  public View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (!(layoutManager instanceof LinearLayoutManager)) return super.findSnapView(layoutManager);
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
    boolean isLastItemVisible =
      linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
    // Returning null means no snap, which lets the list rest at its end once the last item is
    // fully shown.
    if (firstVisiblePos == RecyclerView.NO_POSITION || isLastItemVisible) return null;
    View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePos);
    // The half test uses integer division. With measurement 200, end 100 passes and end 99 fails; with
    // measurement 201, end 100 still passes. The end must also be above 0.
    if (helper.getDecoratedEnd(firstVisibleView) >= helper.getDecoratedMeasurement(firstVisibleView) / 2
      && helper.getDecoratedEnd(firstVisibleView) > 0) {
      return firstVisibleView;
    } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
      return null;
    } else {
      // The following child becomes the target; findViewByPosition returns null if that child is
      // not laid out.
      return layoutManager.findViewByPosition(firstVisiblePos + 1);
    }
  }
}
