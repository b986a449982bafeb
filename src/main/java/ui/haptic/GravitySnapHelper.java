/*
 * Snaps a list to the start, end, top or bottom edge fixed at construction, and reports back to a
 * host when one is given. The override d picks the target through findStartView or findEndView,
 * which keep the edge child when its visibility ratio is above one half and otherwise step to its
 * neighbour. calculateDistanceToFinalSnap then turns the target into per-axis offsets through
 * distanceToStart and distanceToEnd. The isRtl flag, read at attach time for start and end
 * gravity, swaps the start and end measures in all of these.
 */
package ui.haptic;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import datepicker.DatePickerSnapHost;

public final class GravitySnapHelper extends SnapHelper {

    public final int gravity;
    public final SnapHost host;
    /**
     * Created on first use by the getters below and then reused, even if a later call passes
     * another layout manager.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    /**
     * Set only when attaching with start or end gravity; top and bottom never change it.
     */
    public boolean isRtl;

    // Once scrolling stops, passes the snapped position on to the date picker's listener.
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void d(int newState, @NonNull RecyclerView recyclerView) {
            // Acts only when newState is idle and a host exists, and drops NO_POSITION, so nothing
            // is reported while the list is still moving.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && host != null) {
                int position = getCurrentSnappedPosition(recyclerView);
                if (position != RecyclerView.NO_POSITION) {
                    com.wdullaer.materialdatetimepicker.date.d_2.a_2 listener =
                        ((com.wdullaer.materialdatetimepicker.date.d_2) ((DatePickerSnapHost) host).datePicker).S0;
                    if (listener != null) {
                        ((com.wdullaer.materialdatetimepicker.date.c_2) listener).a(position);
                    }
                }
            }
        }
    };

    public GravitySnapHelper(int gravity, DatePickerSnapHost host) {
        // Only the four edge constants pass; Gravity.LEFT, Gravity.CENTER or combined flags throw,
        // which lets the later gravity branches cover every case.
        if (gravity != Gravity.START &&
            gravity != Gravity.END &&
            gravity != Gravity.BOTTOM &&
            gravity != Gravity.TOP) {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP "
                + "constants");
        }
        this.gravity = gravity;
        // Stored as SnapHost; the scroll listener casts it back to DatePickerSnapHost, which the
        // constructor's parameter type guarantees.
        this.host = host;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        if (recyclerView != null) {
            // The direction is read once here, so a later change to it is not picked up before the
            // next attach.
            if (gravity == Gravity.START || gravity == Gravity.END) {
                isRtl = recyclerView.getContext().getResources().getConfiguration().getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;
            }
            if (host != null) {
                // The scroll listener is handed to the view only when a host exists, since without
                // one it never does anything.
                recyclerView.k(this.scrollListener);
            }
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View d(RecyclerView.LayoutManager layoutManager) {
        // Non-linear managers get no target; top and bottom measure vertically, start and end
        // horizontally.
        if (layoutManager instanceof LinearLayoutManager) {
            if (gravity == Gravity.TOP) {
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            } else if (gravity == Gravity.BOTTOM) {
                return findEndView(layoutManager, getVerticalHelper(layoutManager));
            } else if (gravity == Gravity.START) {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else if (gravity == Gravity.END) {
                return findEndView(layoutManager, getHorizontalHelper(layoutManager));
            }
        }
        return null;
    }

    private int getCurrentSnappedPosition(@NonNull final RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Top and start read one position from the linear manager, and end and bottom read
            // another; any other manager yields NO_POSITION, which the listener ignores.
            if (gravity == Gravity.TOP || gravity == Gravity.START) {
                return ((LinearLayoutManager) recyclerView.getLayoutManager()).V0();
            } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
                return ((LinearLayoutManager) recyclerView.getLayoutManager()).Z0();
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.o()) {
            if (gravity == Gravity.START) {
                out[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager), false);
            } else {
                out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.p()) {
            if (gravity == Gravity.TOP) {
                out[1] = distanceToEnd(targetView, getVerticalHelper(layoutManager), false);
            } else {
                out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager), false);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Callers pass left as false; with isRtl set this defers to distanceToEnd with left true,
     * which then computes directly, so a call swaps at most once.
     */
    public int distanceToStart(View targetView, OrientationHelper helper, boolean left) {
        if (isRtl && !left) { // the flag keeps the RTL swap from bouncing back again
            return distanceToEnd(targetView, helper, true);
        }
        return helper.b(targetView) - helper.g();
    }

    public int distanceToEnd(View targetView, OrientationHelper helper, boolean left) {
        if (isRtl && !left) {
            return distanceToStart(targetView, helper, true);
        }
        return helper.e(targetView) - helper.k();
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public View findEndView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastVisiblePos = linearLayoutManager.a1();
        if (lastVisiblePos == RecyclerView.NO_POSITION) return null;
        View lastVisibleView = layoutManager.B(lastVisiblePos);
        float visibility;
        if (isRtl) {
            // In RTL these formulas are exchanged with the ones in findStartView, so each method
            // measures from the opposite edge.
            visibility = helper.b(lastVisibleView) /
                (float) helper.c(lastVisibleView);
        } else {
            visibility = (helper.l() -
                helper.e(lastVisibleView)) /
                (float) helper.c(lastVisibleView);
        }
        boolean isLastItemVisible =
            linearLayoutManager.V0() == 0;
        // The ratio must be strictly above 0.5: 0.6 keeps lastVisibleView, while exactly 0.5 falls
        // through to the earlier child unless the flag is set.
        if (visibility > 0.5f && !isLastItemVisible) {
            return lastVisibleView;
        } else if (isLastItemVisible) {
            return null;
        } else {
            return layoutManager.B(lastVisiblePos - 1);
        }
    }

    public View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisiblePos = linearLayoutManager.Y0();
        if (firstVisiblePos == RecyclerView.NO_POSITION) return null;
        View firstVisibleView = layoutManager.B(firstVisiblePos);
        float visibility;
        if (isRtl) {
            visibility = (helper.l() -
                helper.e(firstVisibleView)) /
                (float) helper.c(firstVisibleView);
        } else {
            visibility = helper.b(firstVisibleView) /
                (float) helper.c(firstVisibleView);
        }
        boolean isLastItemVisible =
            linearLayoutManager.Z0() == layoutManager.L() - 1;
        // Same test as in findEndView: a ratio above 0.5 keeps firstVisibleView, a set flag yields
        // null, and otherwise the next position is used.
        if (visibility > 0.5f && !isLastItemVisible) {
            return firstVisibleView;
        } else if (isLastItemVisible) {
            return null;
        } else {
            return layoutManager.B(firstVisiblePos + 1);
        }
    }

    /**
     * Declares no methods; the helper only stores the host and casts it to DatePickerSnapHost when
     * reporting.
     */
    public interface SnapHost {

    }
}
