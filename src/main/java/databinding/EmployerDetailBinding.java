/*
 * Wraps the inflated employer_detail view: a LinearLayout root with an AppBarLayout, a
 * collapsedTitle text view and a plain View named expandedHeader. bind finds these three views
 * under the root in that order and builds the binding. The inflate methods inflate the layout
 * first and pass its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout employer_detail: the views its callers use, looked up by id. */
public final class EmployerDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView collapsedTitle;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as plain View, so bind accepts any view type with this id, and callers get no
     * widget-specific methods from it.
     */
    @NonNull
    public final View expandedHeader;

    public EmployerDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView collapsedTitle, @NonNull AppBarLayout appBarLayout, @NonNull View expandedHeader) {
        this.rootView = rootView;
        this.collapsedTitle = collapsedTitle;
        this.appBarLayout = appBarLayout;
        this.expandedHeader = expandedHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmployerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without a container's layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmployerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.employer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmployerDetailBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup, control leaves this block with id set to that view's id. For
        // example, if appBarLayout is absent, expandedHeader is never looked up and the message
        // names appBarLayout.
        missingId:
        {
            id = R.id.collapsedTitle;
            AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitle == null) {
                break missingId;
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.expandedHeader;
            View expandedHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandedHeader == null) {
                break missingId;
            }
            return new EmployerDetailBinding((LinearLayout) rootView, collapsedTitle, appBarLayout, expandedHeader);
        }
        // The message carries the id's resource name. NullPointerException is unchecked, so
        // callers of bind need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
