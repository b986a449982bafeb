/*
 * Inflates or binds the bottomsheet_alert_info layout into a LinearLayout root and eight children
 * found by id. bind searches for them in declaration order and throws a NullPointerException
 * naming the first id that is absent. A binding from inflate or bind therefore has every field
 * set. The children are AppCompat text and image views, a ProgressBar, and two views,
 * movementMethod and mutableState, typed only as View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottomsheet_alert_info: the views its callers use, looked up by id. */
public final class BottomsheetAlertInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnAlertInfo;

    @NonNull
    public final ProgressBar progressbarAlertInfo;

    @NonNull
    public final AppCompatImageView ivAlertInfoIcon;

    @NonNull
    public final AppCompatTextView tvAlertInfoTitle;

    @NonNull
    public final AppCompatTextView tvAlertInfoDescription;

    /**
     * Typed as a plain View, so the layout may give this id a view of any class without breaking
     * bind.
     */
    @NonNull
    public final View movementMethod;

    @NonNull
    public final View mutableState;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Stores the references as passed; only bind checks that they were found.
     */
    public BottomsheetAlertInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnAlertInfo, @NonNull ProgressBar progressbarAlertInfo, @NonNull AppCompatImageView ivAlertInfoIcon, @NonNull AppCompatTextView tvAlertInfoTitle, @NonNull AppCompatTextView tvAlertInfoDescription, @NonNull View movementMethod, @NonNull View mutableState, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.btnAlertInfo = btnAlertInfo;
        this.progressbarAlertInfo = progressbarAlertInfo;
        this.ivAlertInfoIcon = ivAlertInfoIcon;
        this.tvAlertInfoTitle = tvAlertInfoTitle;
        this.tvAlertInfoDescription = tvAlertInfoDescription;
        this.movementMethod = movementMethod;
        this.mutableState = mutableState;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetAlertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true the root is added below, and a null
        // parent then throws.
        View root = inflater.inflate(R.layout.bottomsheet_alert_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetAlertInfoBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this labeled block, and id still holds the id of the
        // lookup that failed. The message after the block turns that id into a resource name. For
        // example, if every view up to tvAlertInfoDescription is found but movementMethod is not,
        // the exception names movementMethod.
        missingId:
        {
            id = R.id.btnAlertInfo;
            AppCompatTextView btnAlertInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnAlertInfo == null) {
                break missingId;
            }
            id = R.id.progressbarAlertInfo;
            ProgressBar progressbarAlertInfo = ViewBindings.findChildViewById(rootView, id);
            if (progressbarAlertInfo == null) {
                break missingId;
            }
            id = R.id.ivAlertInfoIcon;
            AppCompatImageView ivAlertInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAlertInfoIcon == null) {
                break missingId;
            }
            id = R.id.tvAlertInfoTitle;
            AppCompatTextView tvAlertInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertInfoTitle == null) {
                break missingId;
            }
            id = R.id.tvAlertInfoDescription;
            AppCompatTextView tvAlertInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertInfoDescription == null) {
                break missingId;
            }
            id = R.id.movementMethod;
            // findChildViewById is generic, so for a View variable a view of any class is
            // accepted. The typed lookups above instead throw a ClassCastException when the view
            // with that id has another class.
            View movementMethod = ViewBindings.findChildViewById(rootView, id);
            if (movementMethod == null) {
                break missingId;
            }
            id = R.id.mutableState;
            View mutableState = ViewBindings.findChildViewById(rootView, id);
            if (mutableState == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The root must be a LinearLayout; another class fails this cast.
            return new BottomsheetAlertInfoBinding((LinearLayout) rootView, btnAlertInfo, progressbarAlertInfo, ivAlertInfoIcon, tvAlertInfoTitle, tvAlertInfoDescription, movementMethod, mutableState, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
