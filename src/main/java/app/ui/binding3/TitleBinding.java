/*
 * Binds a title row of two text views, a title and a filter label, under a ConstraintLayout. The
 * views are found by id, either after inflating the title layout or in a root the caller already
 * has, and a missing child ends bind with an exception naming its id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout title: the views its callers use, looked up by id. */
public final class TitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView filterTv;

    /**
     * The filter view comes before the title view in the parameters, the reverse of the field
     * order; bind passes them in this order, so keep both in step when editing either.
     */
    public TitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView filterTv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.filterTv = filterTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-add pattern as the other bindings: the inflater itself never attaches
        // the root.
        View root = inflater.inflate(R.layout.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // titleTv is sought first, so when both views are absent the message names titleTv.
            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.filterTv;
            AppCompatTextView filterTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTv == null) {
                break missingId;
            }
            return new TitleBinding((ConstraintLayout) rootView, filterTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
