/*
 * Binds a carousel panel: a ViewPager2, a ScrollingPagerIndicator and a close image under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the three ids
 * in order and builds the binding only when all are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_carousal_view: the views its callers use, looked up by id. */
public final class BottomCarousalViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind only locates the pager. Adapter, pages and orientation are left to the caller.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Found alongside viewPager but not attached to it here. Any link between indicator and pager
     * has to be made by the caller.
     */
    @NonNull
    public final ScrollingPagerIndicator dotIndicatorCarousal;

    @NonNull
    public final AppCompatImageView ivClose;

    public BottomCarousalViewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ScrollingPagerIndicator dotIndicatorCarousal, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.dotIndicatorCarousal = dotIndicatorCarousal;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomCarousalViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation followed by an optional addView keeps the returned binding rooted at the
     * layout's own view; a true attachToParent with a null parent is not allowed.
     */
    @NonNull
    public static BottomCarousalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_carousal_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks viewPager, then dotIndicatorCarousal, then ivClose; the first null stops the sequence
     * and leaves its id for the error message.
     */
    @NonNull
    public static BottomCarousalViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.dotIndicatorCarousal;
            ScrollingPagerIndicator dotIndicatorCarousal = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicatorCarousal == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed, in addition to all three
            // children being present.
            return new BottomCarousalViewBinding((LinearLayout) rootView, viewPager, dotIndicatorCarousal, ivClose);
        }
        // Example: a layout lacking only ivClose passes the first two checks, and the exception
        // then names ivClose's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
