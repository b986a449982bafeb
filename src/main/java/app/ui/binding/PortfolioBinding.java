/*
 * Gives typed access to the views of the portfolio layout: a LinearLayout root, a ConstraintLayout
 * Group, an inner LinearLayout, two icons and three text views. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child under that root and builds the
 * binding only when all seven are present. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first id it missed.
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
import androidx.constraintlayout.widget.Group;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout portfolio: the views its callers use, looked up by id. */
public final class PortfolioBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout. It is the view getRoot hands out.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A ConstraintLayout Group is found by id like any other view. Its visibility applies to the
     * views it references in its ConstraintLayout.
     */
    @NonNull
    public final Group layoutGroup;

    @NonNull
    public final LinearLayout layoutGroup2;

    @NonNull
    public final AppCompatImageView alertIcon2;

    @NonNull
    public final AppCompatTextView bodyTv;

    @NonNull
    public final AppCompatImageView alertIcon;

    @NonNull
    public final AppCompatTextView headingTv;

    @NonNull
    public final AppCompatTextView subheadingTv;

    /**
     * Only assigns fields; no lookups or checks happen here.
     */
    public PortfolioBinding(@NonNull LinearLayout rootView, @NonNull Group layoutGroup, @NonNull LinearLayout layoutGroup2, @NonNull AppCompatImageView alertIcon2, @NonNull AppCompatTextView bodyTv, @NonNull AppCompatImageView alertIcon, @NonNull AppCompatTextView headingTv, @NonNull AppCompatTextView subheadingTv) {
        this.rootView = rootView;
        this.layoutGroup = layoutGroup;
        this.layoutGroup2 = layoutGroup2;
        this.alertIcon2 = alertIcon2;
        this.bodyTv = bodyTv;
        this.alertIcon = alertIcon;
        this.headingTv = headingTv;
        this.subheadingTv = subheadingTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller decides where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false here. When attachToParent is true, the root is added to
        // parent just below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup. The exception path relies on this to
        // report which view was not found.
        int id;
        missingId:
        {
            // The Group is looked up first. If it is absent, no other lookup runs and its id is
            // the one reported.
            id = R.id.layoutGroup;
            Group layoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup == null) {
                break missingId;
            }
            id = R.id.layoutGroup2;
            LinearLayout layoutGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup2 == null) {
                break missingId;
            }
            id = R.id.alertIcon2;
            AppCompatImageView alertIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon2 == null) {
                break missingId;
            }
            id = R.id.bodyTv;
            AppCompatTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.alertIcon;
            AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }
            id = R.id.headingTv;
            AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
            if (headingTv == null) {
                break missingId;
            }
            id = R.id.subheadingTv;
            AppCompatTextView subheadingTv = ViewBindings.findChildViewById(rootView, id);
            if (subheadingTv == null) {
                break missingId;
            }
            // All seven children were found. The cast of rootView throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new PortfolioBinding((LinearLayout) rootView, layoutGroup, layoutGroup2, alertIcon2, bodyTv, alertIcon, headingTv, subheadingTv);
        }
        // Resolves the failing id to its resource name, such as <package>:id/bodyTv, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
