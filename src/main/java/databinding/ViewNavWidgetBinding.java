/*
 * Holds typed references to the nav layout's nine children: an image view, a text view, four
 * RecyclerViews and a ProgressBar. It also holds two fields named adapter and layoutManager, which
 * are a plain View and a LinearLayout found under those ids. inflate builds the tree and passes it
 * to bind. bind requires every child in a fixed order and throws with the first missing one's
 * resource name. getRoot returns the root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_nav_widget: the views its callers use, looked up by id. */
public final class ViewNavWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final RecyclerView centerRv;

    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final ProgressBar navProgress;

    @NonNull
    public final RecyclerView rvNavSectionLeftView;

    /**
     * This is a plain View found by R.id.adapter, not a RecyclerView adapter object. Because it is
     * typed View, any view type under this id is accepted.
     */
    @NonNull
    public final View adapter;

    /**
     * This is a LinearLayout view in the tree found by R.id.layoutManager, not a
     * RecyclerView.LayoutManager. Nothing in this class attaches it to any of the RecyclerViews.
     */
    @NonNull
    public final LinearLayout layoutManager;

    @NonNull
    public final RecyclerView rvNavSectionRightView;

    /**
     * The constructor only assigns the views it is given. Lookups and presence checks happen in
     * bind, not here.
     */
    public ViewNavWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView logo1, @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView centerRv, @NonNull RecyclerView bottomRecycler, @NonNull ProgressBar navProgress, @NonNull RecyclerView rvNavSectionLeftView, @NonNull View adapter, @NonNull LinearLayout layoutManager, @NonNull RecyclerView rvNavSectionRightView) {
        this.rootView = rootView;
        this.logo1 = logo1;
        this.tvTitle = tvTitle;
        this.centerRv = centerRv;
        this.bottomRecycler = bottomRecycler;
        this.navProgress = navProgress;
        this.rvNavSectionLeftView = rvNavSectionLeftView;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.rvNavSectionRightView = rvNavSectionRightView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNavWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters here. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_nav_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavWidgetBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so after a break it names the missing
        // view. For example, if logo1, tvTitle and centerRv are found but bottomRecycler is not,
        // the exception names bottomRecycler and the last five lookups are skipped.
        int id;
        missingId:
        {
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.centerRv;
            RecyclerView centerRv = ViewBindings.findChildViewById(rootView, id);
            if (centerRv == null) {
                break missingId;
            }
            id = R.id.bottomRecycler;
            RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecycler == null) {
                break missingId;
            }
            id = R.id.navProgress;
            ProgressBar navProgress = ViewBindings.findChildViewById(rootView, id);
            if (navProgress == null) {
                break missingId;
            }
            id = R.id.rvNavSectionLeftView;
            RecyclerView rvNavSectionLeftView = ViewBindings.findChildViewById(rootView, id);
            if (rvNavSectionLeftView == null) {
                break missingId;
            }
            id = R.id.adapter;
            // Typed View, so any view with this id passes the implicit cast; only the null check
            // can fail on this lookup.
            View adapter = ViewBindings.findChildViewById(rootView, id);
            if (adapter == null) {
                break missingId;
            }
            id = R.id.layoutManager;
            LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutManager == null) {
                break missingId;
            }
            id = R.id.rvNavSectionRightView;
            RecyclerView rvNavSectionRightView = ViewBindings.findChildViewById(rootView, id);
            if (rvNavSectionRightView == null) {
                break missingId;
            }
            // The constructor is reached only when all nine lookups succeed. The root must be a
            // LinearLayout, or this cast throws a ClassCastException.
            return new ViewNavWidgetBinding((LinearLayout) rootView, logo1, tvTitle, centerRv, bottomRecycler, navProgress, rvNavSectionLeftView, adapter, layoutManager, rvNavSectionRightView);
        }
        // The numeric id is turned into its package:type/name form, so the NullPointerException
        // message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
