/*
 * Binds the view_commodity_value_vertical_bar layout: a CircularImageView2, two MaterialTextViews
 * and a ProgressBar inside a ConstraintLayout root. inflate builds the tree, and bind looks up the
 * four children by id in order. bind then returns a binding, or a NullPointerException names the
 * first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indwidget.creditCardRalviTia.views.CircularImageView2;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_commodity_value_vertical_bar: a commodity's logo, its two values and the vertical bar between them. */
public final class ViewCommodityValueVerticalBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind expects the view with this id to be a CircularImageView2; a view of another type fails
     * at the assignment with a ClassCastException.
     */
    @NonNull
    public final CircularImageView2 commodityLogoIv;

    @NonNull
    public final MaterialTextView commodityValueOneTv;

    @NonNull
    public final MaterialTextView commodityValueTwoTv;

    /**
     * This class sets no range or progress on the bar, so its values stay as the layout defines
     * them until a caller changes them.
     */
    @NonNull
    public final ProgressBar verticalProgressBarView;

    /**
     * Stores the root and four children without checks; bind is the path that ensures each one was
     * found.
     */
    public ViewCommodityValueVerticalBarBinding(@NonNull ConstraintLayout rootView, @NonNull CircularImageView2 commodityLogoIv, @NonNull MaterialTextView commodityValueOneTv, @NonNull MaterialTextView commodityValueTwoTv, @NonNull ProgressBar verticalProgressBarView) {
        this.rootView = rootView;
        this.commodityLogoIv = commodityLogoIv;
        this.commodityValueOneTv = commodityValueOneTv;
        this.commodityValueTwoTv = commodityValueTwoTv;
        this.verticalProgressBarView = verticalProgressBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommodityValueVerticalBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommodityValueVerticalBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout params, while false defers attaching to
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_commodity_value_vertical_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommodityValueVerticalBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // First of four lookups; a null from any of them skips the rest and jumps to the error
            // below.
            id = R.id.commodityLogoIv;
            CircularImageView2 commodityLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (commodityLogoIv == null) {
                break missingId;
            }
            id = R.id.commodityValueOneTv;
            MaterialTextView commodityValueOneTv = ViewBindings.findChildViewById(rootView, id);
            if (commodityValueOneTv == null) {
                break missingId;
            }
            id = R.id.commodityValueTwoTv;
            MaterialTextView commodityValueTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (commodityValueTwoTv == null) {
                break missingId;
            }
            id = R.id.verticalProgressBarView;
            ProgressBar verticalProgressBarView = ViewBindings.findChildViewById(rootView, id);
            if (verticalProgressBarView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout, the declared type of
            // rootView.
            return new ViewCommodityValueVerticalBarBinding((ConstraintLayout) rootView, commodityLogoIv, commodityValueOneTv, commodityValueTwoTv, verticalProgressBarView);
        }
        // id holds the last id tried, which is the missing one: commodityValueTwoTv, for example,
        // when only the first two lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
