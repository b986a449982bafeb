/*
 * Gives typed access to the title, icon, Flow helper and inner LinearLayout of the
 * ind_bar_graph_options_item layout. Unlike the other bindings here, it also has a two-argument
 * inflate that always attaches to the given parent. Every inflate path ends in bind, which finds
 * four ids in order and throws on the first one missing.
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
import androidx.constraintlayout.helper.widget.Flow;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout ind_bar_graph_options_item: the views its callers use, looked up by id. */
public final class IndBarGraphOptionsItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final Flow topHorizontalFlow;

    /**
     * A child LinearLayout found under id parent, not the ViewGroup passed to inflate.
     */
    @NonNull
    public final LinearLayout parent;

    public IndBarGraphOptionsItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon1, @NonNull Flow topHorizontalFlow, @NonNull LinearLayout parent) {
        this.rootView = rootView;
        this.title = title;
        this.icon1 = icon1;
        this.topHorizontalFlow = topHorizontalFlow;
        this.parent = parent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndBarGraphOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to parent. */
    @NonNull
    public static IndBarGraphOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passes true, so parent must be non-null. The returned binding's root is already a child
        // of parent when this returns.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static IndBarGraphOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater builds matching layout params.
        // The actual add is the separate addView step below.
        View root = inflater.inflate(R.layout.ind_bar_graph_options_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndBarGraphOptionsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the current lookup, so a break carries the missing id to the message.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.topHorizontalFlow;
            // Flow is a ConstraintLayout helper view, so it is found by id like any other child
            // and must be present.
            Flow topHorizontalFlow = ViewBindings.findChildViewById(rootView, id);
            if (topHorizontalFlow == null) {
                break missingId;
            }
            id = R.id.parent;
            // This local is unrelated to the inflate parameter of the same name. It is the child
            // view with id parent.
            LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups succeed.
            return new IndBarGraphOptionsItemBinding((LinearLayout) rootView, title, icon1, topHorizontalFlow, parent);
        }
        // Example: if topHorizontalFlow is missing, title and icon1 pass, the third lookup breaks,
        // and the message ends in id/topHorizontalFlow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
