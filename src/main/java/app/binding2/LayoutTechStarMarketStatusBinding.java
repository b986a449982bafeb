/*
 * Holds the root and four children of the layout_tech_star_market_status layout. It can inflate
 * that layout by itself, and ActivityTechStarDetailBinding.bind also calls bind here on a child
 * view it found, so the same lookups run for that embedded section. bind resolves the ids in order
 * and throws a NullPointerException naming the first missing one. Otherwise it returns an instance
 * with every field set once.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_tech_star_market_status (the market status banner of the TechStar detail screen): the views its callers use, looked up by id. */
public final class LayoutTechStarMarketStatusBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. When reached through
     * ActivityTechStarDetailBinding, it is that screen's view found under layoutMarketStatus.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A child container distinct from the root, found under its own id.
     */
    @NonNull
    public final LinearLayout layoutMarketOpens;

    @NonNull
    public final AppCompatImageView ivMarketOpen;

    @NonNull
    public final AppCompatTextView tvMarketStatusTitle;

    @NonNull
    public final AppCompatTextView tvMarketStatusSubTitle;

    /**
     * Stores the arguments unchecked. bind is what guarantees they are non-null, and the two
     * AppCompatTextView parameters must not be swapped.
     */
    public LayoutTechStarMarketStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMarketOpens, @NonNull AppCompatImageView ivMarketOpen, @NonNull AppCompatTextView tvMarketStatusTitle, @NonNull AppCompatTextView tvMarketStatusSubTitle) {
        this.rootView = rootView;
        this.layoutMarketOpens = layoutMarketOpens;
        this.ivMarketOpen = ivMarketOpen;
        this.tvMarketStatusTitle = tvMarketStatusTitle;
        this.tvMarketStatusSubTitle = tvMarketStatusSubTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTechStarMarketStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTechStarMarketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Used when this layout is inflated on its own. The parent supplies layout params, and
        // attaching is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tech_star_market_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTechStarMarketStatusBinding bind(@NonNull View rootView) {
        int id;
        // Lookups search only inside the given root. In the embedded case, a view with the same id
        // elsewhere on the detail screen does not count. If only ivMarketOpen is missing, the
        // message names ivMarketOpen and the two title lookups never run.
        missingId:
        {
            id = R.id.layoutMarketOpens;
            LinearLayout layoutMarketOpens = ViewBindings.findChildViewById(rootView, id);
            if (layoutMarketOpens == null) {
                break missingId;
            }
            id = R.id.ivMarketOpen;
            AppCompatImageView ivMarketOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketOpen == null) {
                break missingId;
            }
            id = R.id.tvMarketStatusTitle;
            AppCompatTextView tvMarketStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketStatusTitle == null) {
                break missingId;
            }
            id = R.id.tvMarketStatusSubTitle;
            AppCompatTextView tvMarketStatusSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketStatusSubTitle == null) {
                break missingId;
            }
            // The root cast happens only after all four children are found.
            return new LayoutTechStarMarketStatusBinding((LinearLayout) rootView, layoutMarketOpens, ivMarketOpen, tvMarketStatusTitle, tvMarketStatusSubTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
