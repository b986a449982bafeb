/*
 * Wraps one inflated row layout, holding its root frame, two blocks, a holder, a divider and five
 * text views as typed fields. inflate builds the tree and passes it to bind. bind looks up each id
 * in turn and either constructs the binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout option_chain_item_widget: the views its callers use, looked up by id. */
public final class OptionChainItemWidgetBinding implements ViewBinding {
    /**
     * Outermost view of the tree and the value getRoot returns; bind fills it by casting its
     * argument to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout blockA;

    @NonNull
    public final ConstraintLayout blockB;

    /**
     * Held as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ConstraintLayout holder;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    /**
     * Assigns fields without checks; only bind makes sure the views are non-null and come from one
     * tree.
     */
    public OptionChainItemWidgetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout blockA, @NonNull ConstraintLayout blockB, @NonNull View dividerBottom, @NonNull ConstraintLayout holder, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5) {
        this.rootView = rootView;
        this.blockA = blockA;
        this.blockB = blockB;
        this.dividerBottom = dividerBottom;
        this.holder = holder;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionChainItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but never lets the inflater attach. When
     * attachToParent is true the root is added here, which needs a non-null parent.
     */
    @NonNull
    public static OptionChainItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.option_chain_item_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionChainItemWidgetBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path below can name the one that failed.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor. Ids are tried
        // from blockA to title5, so if both holder and title3 are absent, holder is reported.
        missingId:
        {
            id = R.id.blockA;
            ConstraintLayout blockA = ViewBindings.findChildViewById(rootView, id);
            if (blockA == null) {
                break missingId;
            }
            id = R.id.blockB;
            ConstraintLayout blockB = ViewBindings.findChildViewById(rootView, id);
            if (blockB == null) {
                break missingId;
            }
            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.holder;
            ConstraintLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            id = R.id.title5;
            TextView title5 = ViewBindings.findChildViewById(rootView, id);
            if (title5 == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the cast fails with ClassCastException
            // if the given root is not a FrameLayout.
            return new OptionChainItemWidgetBinding((FrameLayout) rootView, blockA, blockB, dividerBottom, holder, title1, title2, title3, title4, title5);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
