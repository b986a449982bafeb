/*
 * Gives typed access to the carousel list and its scrolling page indicator in the image_carousel
 * layout. inflate inflates the layout and hands its root to bind. bind finds both views by id,
 * list first, and throws if either is missing, so the two always come back together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout image_carousel: the views its callers use, looked up by id. */
public final class ImageCarouselBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as RecyclerView, so the layout must hold a RecyclerView under this id. Any other class
     * throws ClassCastException in bind.
     */
    @NonNull
    public final RecyclerView viewpagerCarousal;

    /**
     * Indicator view from the scrollingpagerindicator library, looked up by id like the list.
     */
    @NonNull
    public final ScrollingPagerIndicator dotIndicatorCarousal;

    public ImageCarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView viewpagerCarousal, @NonNull ScrollingPagerIndicator dotIndicatorCarousal) {
        this.rootView = rootView;
        this.viewpagerCarousal = viewpagerCarousal;
        this.dotIndicatorCarousal = dotIndicatorCarousal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the carousel is inflated detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Adding to it happens below, and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.image_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCarouselBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id first lets a break report this exact view.
            id = R.id.viewpagerCarousal;
            RecyclerView viewpagerCarousal = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerCarousal == null) {
                break missingId;
            }
            id = R.id.dotIndicatorCarousal;
            ScrollingPagerIndicator dotIndicatorCarousal = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicatorCarousal == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ImageCarouselBinding((LinearLayout) rootView, viewpagerCarousal, dotIndicatorCarousal);
        }
        // Example: a layout with the list but no dotIndicatorCarousal gets a message ending in
        // id/dotIndicatorCarousal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
