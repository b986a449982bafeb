package app.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A SnapHelper that snaps the first visible item to the start when at least half of it is shown,
 * otherwise the item after it.
 */
public final class SnapToCenterHelper extends SnapHelper {

  /**
   * Both helpers are created lazily and cached, so they stay tied to the first layout manager
   * passed in.
   */
  public OrientationHelper horizontalHelper;
  public OrientationHelper verticalHelper;

  @Override
  public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
    // Only delegates, so attaching behaves exactly as in SnapHelper.
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull final View targetView) {
    int[] out = new int[2];
    if (layoutManager.o()) {
      if (horizontalHelper == null) {
        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
      }
      // An axis whose check fails gets a distance of 0, so the view moves along that axis not at
      // all.
      out[0] = horizontalHelper.getDecoratedStart(targetView) - horizontalHelper.getStartAfterPadding();
    } else {
      out[0] = 0;
    }
    if (layoutManager.p()) {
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
  public View d(RecyclerView.LayoutManager layoutManager) {
    // Non-linear layout managers fall back to SnapHelper's own choice of target.
    if (layoutManager instanceof LinearLayoutManager) {
      if (layoutManager.o()) {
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
    return super.d(layoutManager);
  }

  public View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (!(layoutManager instanceof LinearLayoutManager)) return super.d(layoutManager);
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int firstVisiblePos = linearLayoutManager.Y0();
    boolean isLastItemVisible =
      linearLayoutManager.Z0() == layoutManager.L() - 1;
    // Either condition yields null, which means there is no snap target.
    if (firstVisiblePos == RecyclerView.NO_POSITION || isLastItemVisible) return null;
    View firstVisibleView = layoutManager.B(firstVisiblePos);
    // The half test uses integer division. With c = 200, b = 100 passes and b = 99 fails; with c =
    // 201, b = 100 still passes. b must also be above 0.
    if (helper.b(firstVisibleView) >= helper.c(firstVisibleView) / 2
      && helper.b(firstVisibleView) > 0) {
      return firstVisibleView;
    } else if (linearLayoutManager.Z0() == layoutManager.L() - 1) {
      return null;
    } else {
      // Otherwise the target is the view at the position after the first one.
      return layoutManager.B(firstVisiblePos + 1);
    }
  }
}
