/*
 * Turns the view_ind_prira_via layout into typed references to its switch and its text view.
 * inflate builds the tree and always passes it to bind. bind either returns a binding holding both
 * views and the root, or throws, naming the id of the first view it did not find.
 */
package com.raltanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_ind_prira_via: the views its callers use, looked up by id. */
public final class ViewIndPriraViaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat cbIndPriraVia;

    @NonNull
    public final AppCompatTextView tvIndPriraVia;

    public ViewIndPriraViaBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat cbIndPriraVia, @NonNull AppCompatTextView tvIndPriraVia) {
        this.rootView = rootView;
        this.cbIndPriraVia = cbIndPriraVia;
        this.tvIndPriraVia = tvIndPriraVia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndPriraViaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root keeps whatever layout params inflation alone
        // gives it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndPriraViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The add to parent happens below and only when attachToParent is set. In that case a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_ind_prira_via, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndPriraViaBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that view's id. The switch is checked before
        // the text view, so when both are missing only the switch is named.
        missingId:
        {
            id = R.id.cbIndPriraVia;
            SwitchCompat cbIndPriraVia = ViewBindings.findChildViewById(rootView, id);
            if (cbIndPriraVia == null) {
                break missingId;
            }
            id = R.id.tvIndPriraVia;
            AppCompatTextView tvIndPriraVia = ViewBindings.findChildViewById(rootView, id);
            if (tvIndPriraVia == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ViewIndPriraViaBinding((LinearLayout) rootView, cbIndPriraVia, tvIndPriraVia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
