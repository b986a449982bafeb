/*
 * Wraps one inflated ranking_performance view tree so callers reach its fourteen views through
 * typed final fields instead of repeated lookups. Control runs from either inflate overload into
 * bind, which finds each child by id, and then into the constructor, which only stores the
 * references. Callers that already hold an inflated view can call bind directly. bind either
 * returns a binding with every child found or throws, so a binding it returns has no empty field.
 * The class keeps no state besides these references and does no work after construction.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout ranking_performance (a ConstraintLayout): three rows of label, rank text,
 * progress bar and tooltip icon under a title. Types and constructor order follow
 * RankingPerformanceViewHolder's own bind code.
 */
public final class RankingPerformanceBinding implements ViewBinding {
    /**
     * The view passed to bind, which is the layout's top element; getRoot hands it out unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar bar1;

    @NonNull
    public final ProgressBar bar2;

    @NonNull
    public final ProgressBar bar3;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView rank1;

    @NonNull
    public final AppCompatTextView rank2;

    @NonNull
    public final AppCompatTextView rank3;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView toolTip1;

    @NonNull
    public final AppCompatImageView toolTip2;

    @NonNull
    public final AppCompatImageView toolTip3;

    /**
     * Stores each argument as given, with no checks. The parameter order must match the argument
     * order in bind: many parameters share a type, so a swapped pair still compiles but binds the
     * wrong views.
     */
    public RankingPerformanceBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bar1, @NonNull ProgressBar bar2, @NonNull ProgressBar bar3, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView rank1, @NonNull AppCompatTextView rank2, @NonNull AppCompatTextView rank3, @NonNull AppCompatTextView title, @NonNull AppCompatImageView toolTip1, @NonNull AppCompatImageView toolTip2, @NonNull AppCompatImageView toolTip3) {
        this.rootView = rootView;
        this.bar1 = bar1;
        this.bar2 = bar2;
        this.bar3 = bar3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.rank1 = rank1;
        this.rank2 = rank2;
        this.rank3 = rank3;
        this.title = title;
        this.toolTip1 = toolTip1;
        this.toolTip2 = toolTip2;
        this.toolTip3 = toolTip3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so root layout attributes that depend on a container are not
     * applied; use the three-argument form when the view will go into a known parent.
     */
    @NonNull
    public static RankingPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so attaching stays under this method's control. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.ranking_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Always runs the full id check, so a layout missing any child throws before a binding
        // exists.
        return bind(root);
    }

    @NonNull
    public static RankingPerformanceBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a break leaves the labeled block, id still holds
        // the view that was not found.
        int id;
        // Lookups run in a fixed order and the first missing one ends the search. The error names
        // only that view, even if later ones are missing too.
        missingId:
        {
            id = R.id.bar1;
            // The found view is cast to the declared type by inference. A view with this id but
            // another class fails with ClassCastException, not with the missing-view error.
            ProgressBar bar1 = ViewBindings.findChildViewById(rootView, id);
            if (bar1 == null) {
                break missingId;
            }
            id = R.id.bar2;
            ProgressBar bar2 = ViewBindings.findChildViewById(rootView, id);
            if (bar2 == null) {
                break missingId;
            }
            id = R.id.bar3;
            ProgressBar bar3 = ViewBindings.findChildViewById(rootView, id);
            if (bar3 == null) {
                break missingId;
            }
            id = R.id.label1;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.label2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.label3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.rank1;
            AppCompatTextView rank1 = ViewBindings.findChildViewById(rootView, id);
            if (rank1 == null) {
                break missingId;
            }
            id = R.id.rank2;
            AppCompatTextView rank2 = ViewBindings.findChildViewById(rootView, id);
            if (rank2 == null) {
                break missingId;
            }
            id = R.id.rank3;
            AppCompatTextView rank3 = ViewBindings.findChildViewById(rootView, id);
            if (rank3 == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolTip1;
            AppCompatImageView toolTip1 = ViewBindings.findChildViewById(rootView, id);
            if (toolTip1 == null) {
                break missingId;
            }
            id = R.id.toolTip2;
            AppCompatImageView toolTip2 = ViewBindings.findChildViewById(rootView, id);
            if (toolTip2 == null) {
                break missingId;
            }
            id = R.id.toolTip3;
            AppCompatImageView toolTip3 = ViewBindings.findChildViewById(rootView, id);
            if (toolTip3 == null) {
                break missingId;
            }
            // The cast requires the root view itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all children were found.
            return new RankingPerformanceBinding((ConstraintLayout) rootView, bar1, bar2, bar3, label1, label2, label3, rank1, rank2, rank3, title, toolTip1, toolTip2, toolTip3);
        }
        // Reached only through a break. The numeric id is turned into its resource name, in the
        // form package:id/bar2, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a layout that lacks any of these ids fails at bind
        // time instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
