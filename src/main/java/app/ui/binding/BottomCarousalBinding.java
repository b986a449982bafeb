/*
 * Inflates or binds the view_bottom_carousal layout into a ConstraintLayout root holding a
 * ScrollingPagerIndicator, an ImageView (ivClose) and a ViewPager2. bind looks the three up by id
 * in that order and throws a NullPointerException naming the first one missing, so every returned
 * binding has all its fields set. Field names differ from the ids (dotIndicator_carousal is held
 * in dotIndicatorCarousal), so renaming an id in the layout means updating bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import in.raltanex.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_bottom_carousal: the views its callers use, looked up by id. */
public final class BottomCarousalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ScrollingPagerIndicator dotIndicatorCarousal;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ViewPager2 viewpagerCarousal;

    public BottomCarousalBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollingPagerIndicator dotIndicatorCarousal, @NonNull ImageView ivClose, @NonNull ViewPager2 viewpagerCarousal) {
        this.rootView = rootView;
        this.dotIndicatorCarousal = dotIndicatorCarousal;
        this.ivClose = ivClose;
        this.viewpagerCarousal = viewpagerCarousal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomCarousalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomCarousalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent giving layout params only. With
        // attachToParent true it is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_bottom_carousal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomCarousalBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early keeps id at the lookup that failed, and the message below then
        // names it. With dotIndicator_carousal and iv_close found but no viewpager_carousal, the
        // error names viewpager_carousal.
        missingId:
        {
            id = R.id.dotIndicator_carousal;
            ScrollingPagerIndicator dotIndicatorCarousal = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicatorCarousal == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.viewpager_carousal;
            ViewPager2 viewpagerCarousal = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerCarousal == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; any other root class fails this cast with a
            // ClassCastException.
            return new BottomCarousalBinding((ConstraintLayout) rootView, dotIndicatorCarousal, ivClose, viewpagerCarousal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
