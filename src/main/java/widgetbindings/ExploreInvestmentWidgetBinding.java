/*
 * Binds the explore_investment_widget layout: a RecyclerView, share and info icons, a LinearLayout
 * named radioGroup and a title, all under a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind looks up the five children by id in field order and throws naming the first
 * absent one. bind can also wrap a tree inflated elsewhere.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout explore_investment_widget: the views its callers use, looked up by id. */
public final class ExploreInvestmentWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatImageView ivShareIcon;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    /**
     * radioGroup is typed as a LinearLayout, not a RadioGroup, so it does no checked-item tracking
     * of its own.
     */
    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final AppCompatTextView title;

    public ExploreInvestmentWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull AppCompatImageView ivShareIcon, @NonNull AppCompatImageView ivInfoIcon, @NonNull LinearLayout radioGroup, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.ivShareIcon = ivShareIcon;
        this.ivInfoIcon = ivInfoIcon;
        this.radioGroup = radioGroup;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreInvestmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing a null parent and false, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreInvestmentWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Attaching happens on the
        // next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.explore_investment_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreInvestmentWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If recycler is found but ivShareIcon is not, id equals R.id.ivShareIcon at the
            // break, and the exception names that view.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.ivShareIcon;
            AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShareIcon == null) {
                break missingId;
            }
            id = R.id.ivInfoIcon;
            AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoIcon == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a tree whose root is another type fails here
            // with ClassCastException.
            return new ExploreInvestmentWidgetBinding((LinearLayout) rootView, recycler, ivShareIcon, ivInfoIcon, radioGroup, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
