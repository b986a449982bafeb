/*
 * Binds a grid tile for an investment listing: a trend container, image views for the trend, an
 * empty state, a new tag and the item itself, and title and subtitle text views, all under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds all seven
 * children by id and calls the constructor, which only stores them. Each lookup runs in a fixed
 * order, and the first absent id ends the search with a NullPointerException carrying that id's
 * resource name. No field is null on a built instance, because any null lookup exits before the
 * constructor runs.
 */
package app.ui.binding;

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

/** Binding for the layout item_investments_grid_list: the views its callers use, looked up by id. */
public final class ItemInvestmentsGridListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutInvestmentGridTrendContainer;

    @NonNull
    public final AppCompatImageView ivInvestmentsGridTrend;

    @NonNull
    public final AppCompatTextView tvInvestmentsGridTitle;

    @NonNull
    public final AppCompatTextView tvInvestmentsGridSubtitle;

    @NonNull
    public final AppCompatImageView ivInvestmentsGridEmpty;

    @NonNull
    public final AppCompatImageView newTag;

    @NonNull
    public final AppCompatImageView ivInvestmentsGridItem;

    /**
     * Stores the views exactly as given and checks nothing. Code that calls this directly, instead
     * of going through bind, is responsible for passing the matching views.
     */
    public ItemInvestmentsGridListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutInvestmentGridTrendContainer, @NonNull AppCompatImageView ivInvestmentsGridTrend, @NonNull AppCompatTextView tvInvestmentsGridTitle, @NonNull AppCompatTextView tvInvestmentsGridSubtitle, @NonNull AppCompatImageView ivInvestmentsGridEmpty, @NonNull AppCompatImageView newTag, @NonNull AppCompatImageView ivInvestmentsGridItem) {
        this.rootView = rootView;
        this.layoutInvestmentGridTrendContainer = layoutInvestmentGridTrendContainer;
        this.ivInvestmentsGridTrend = ivInvestmentsGridTrend;
        this.tvInvestmentsGridTitle = tvInvestmentsGridTitle;
        this.tvInvestmentsGridSubtitle = tvInvestmentsGridSubtitle;
        this.ivInvestmentsGridEmpty = ivInvestmentsGridEmpty;
        this.newTag = newTag;
        this.ivInvestmentsGridItem = ivInvestmentsGridItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestmentsGridListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root carries no parent-specific layout params and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestmentsGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here. When attachToParent is true,
        // addView below performs the attach, and calling it on a null parent would throw.
        View root = inflater.inflate(R.layout.item_investments_grid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestmentsGridListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // layoutInvestmentGridTrendContainer is looked up as a child, so it is a LinearLayout
            // distinct from the root, even though both have the same type.
            id = R.id.layoutInvestmentGridTrendContainer;
            LinearLayout layoutInvestmentGridTrendContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutInvestmentGridTrendContainer == null) {
                break missingId;
            }
            id = R.id.ivInvestmentsGridTrend;
            AppCompatImageView ivInvestmentsGridTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivInvestmentsGridTrend == null) {
                break missingId;
            }
            id = R.id.tvInvestmentsGridTitle;
            AppCompatTextView tvInvestmentsGridTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentsGridTitle == null) {
                break missingId;
            }
            id = R.id.tvInvestmentsGridSubtitle;
            AppCompatTextView tvInvestmentsGridSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentsGridSubtitle == null) {
                break missingId;
            }
            id = R.id.ivInvestmentsGridEmpty;
            AppCompatImageView ivInvestmentsGridEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivInvestmentsGridEmpty == null) {
                break missingId;
            }
            id = R.id.newTag;
            AppCompatImageView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }
            id = R.id.ivInvestmentsGridItem;
            AppCompatImageView ivInvestmentsGridItem = ViewBindings.findChildViewById(rootView, id);
            if (ivInvestmentsGridItem == null) {
                break missingId;
            }
            // rootView is cast only after every lookup has succeeded, so a missing view is
            // reported before any cast error a non-LinearLayout root would cause.
            return new ItemInvestmentsGridListBinding((LinearLayout) rootView, layoutInvestmentGridTrendContainer, ivInvestmentsGridTrend, tvInvestmentsGridTitle, tvInvestmentsGridSubtitle, ivInvestmentsGridEmpty, newTag, ivInvestmentsGridItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
