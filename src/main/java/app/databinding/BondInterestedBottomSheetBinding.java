/*
 * Holds the views of the bond_interested_bottom_sheet layout as non-null fields, and an instance
 * only exists once bind has found every one of them. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up nine child ids in a fixed
 * order and either returns a filled binding or throws, naming the first id it could not find.
 * Callers keep the returned object, read the views from its fields and use getRoot as the view to
 * show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bond_interested_bottom_sheet: the views its callers use, looked up by id. */
public final class BondInterestedBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton dashboardButton;

    @NonNull
    public final AppCompatTextView successMessage;

    @NonNull
    public final AppCompatTextView wealthManagerText;

    @NonNull
    public final LinearLayout wealthManagerLayout;

    @NonNull
    public final AppCompatImageView wealthManagerImageView;

    @NonNull
    public final AppCompatTextView wealthManagerNameText;

    @NonNull
    public final AppCompatTextView wealthManagerDesignationText;

    /**
     * Only stores the references and does no lookups or checks, so code that calls it directly,
     * instead of going through bind, must supply every view itself.
     */
    public BondInterestedBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull MaterialButton continueButton, @NonNull MaterialButton dashboardButton, @NonNull AppCompatTextView successMessage, @NonNull AppCompatTextView wealthManagerText, @NonNull LinearLayout wealthManagerLayout, @NonNull AppCompatImageView wealthManagerImageView, @NonNull AppCompatTextView wealthManagerNameText, @NonNull AppCompatTextView wealthManagerDesignationText) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.continueButton = continueButton;
        this.dashboardButton = dashboardButton;
        this.successMessage = successMessage;
        this.wealthManagerText = wealthManagerText;
        this.wealthManagerLayout = wealthManagerLayout;
        this.wealthManagerImageView = wealthManagerImageView;
        this.wealthManagerNameText = wealthManagerNameText;
        this.wealthManagerDesignationText = wealthManagerDesignationText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same LinearLayout that bind cast from the inflated root, so it is the outermost view of
        // the layout and is what gets shown or added to a parent.
        return rootView;
    }

    @NonNull
    public static BondInterestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BondInterestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view equal to the layout's own
        // root. With true, LayoutInflater would return the parent instead, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.bond_interested_bottom_sheet, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so attaching
        // needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BondInterestedBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that
        // failed. That skips the return and falls through to the throw below.
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so when several views are
            // absent only the first in this order is reported.
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.dashboardButton;
            MaterialButton dashboardButton = ViewBindings.findChildViewById(rootView, id);
            if (dashboardButton == null) {
                break missingId;
            }
            id = R.id.successMessage;
            AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
            if (successMessage == null) {
                break missingId;
            }
            id = R.id.wealthManagerText;
            AppCompatTextView wealthManagerText = ViewBindings.findChildViewById(rootView, id);
            if (wealthManagerText == null) {
                break missingId;
            }
            id = R.id.wealthManagerLayout;
            LinearLayout wealthManagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (wealthManagerLayout == null) {
                break missingId;
            }
            id = R.id.wealthManagerImageView;
            AppCompatImageView wealthManagerImageView = ViewBindings.findChildViewById(rootView, id);
            if (wealthManagerImageView == null) {
                break missingId;
            }
            id = R.id.wealthManagerNameText;
            AppCompatTextView wealthManagerNameText = ViewBindings.findChildViewById(rootView, id);
            if (wealthManagerNameText == null) {
                break missingId;
            }
            id = R.id.wealthManagerDesignationText;
            AppCompatTextView wealthManagerDesignationText = ViewBindings.findChildViewById(rootView, id);
            if (wealthManagerDesignationText == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws a
            // ClassCastException here even when all children were found.
            return new BondInterestedBottomSheetBinding((LinearLayout) rootView, imageClose, continueButton, dashboardButton, successMessage, wealthManagerText, wealthManagerLayout, wealthManagerImageView, wealthManagerNameText, wealthManagerDesignationText);
        }
        // Turns the numeric id into its package:type/entry resource name, so the exception message
        // says which view the layout lacks rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
