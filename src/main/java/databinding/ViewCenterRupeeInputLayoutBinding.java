/*
 * Binds the view_center_rupee_input_layout layout: an amount edit text, three quick-amount text
 * views, an error text, an edit icon, an inner LinearLayout and three plain View pieces under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which finds all ten children in
 * a fixed order. bind then returns a binding, or throws naming the first view it could not find.
 * Callers read the public fields to wire text and listeners; this class adds no behaviour of its
 * own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_center_rupee_input_layout: the views its callers use, looked up by id. */
public final class ViewCenterRupeeInputLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This class links the edit text to no other view; any effect the addRupee views have on its
     * text is wired up by callers.
     */
    @NonNull
    public final AppCompatEditText etRupeeAmount;

    @NonNull
    public final AppCompatTextView addRupee500;

    @NonNull
    public final AppCompatTextView addRupee1000;

    @NonNull
    public final AppCompatTextView addRupee1500;

    /**
     * A LinearLayout inside the tree, distinct from rootView even though both have the same type.
     */
    @NonNull
    public final LinearLayout rupeeInputParent;

    @NonNull
    public final AppCompatImageView editImage;

    /**
     * Typed as plain View, so without a cast only View methods are available on it; the same holds
     * for indSipUnderline and underLine.
     */
    @NonNull
    public final View customRupeeCurrency;

    @NonNull
    public final AppCompatTextView tvRupeeError;

    @NonNull
    public final View indSipUnderline;

    @NonNull
    public final View underLine;

    /**
     * Keeps each reference unchecked; a direct caller must supply views from one inflated tree for
     * the fields to agree with getRoot.
     */
    public ViewCenterRupeeInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etRupeeAmount, @NonNull AppCompatTextView addRupee500, @NonNull AppCompatTextView addRupee1000, @NonNull AppCompatTextView addRupee1500, @NonNull LinearLayout rupeeInputParent, @NonNull AppCompatImageView editImage, @NonNull View customRupeeCurrency, @NonNull AppCompatTextView tvRupeeError, @NonNull View indSipUnderline, @NonNull View underLine) {
        this.rootView = rootView;
        this.etRupeeAmount = etRupeeAmount;
        this.addRupee500 = addRupee500;
        this.addRupee1000 = addRupee1000;
        this.addRupee1500 = addRupee1500;
        this.rupeeInputParent = rupeeInputParent;
        this.editImage = editImage;
        this.customRupeeCurrency = customRupeeCurrency;
        this.tvRupeeError = tvRupeeError;
        this.indSipUnderline = indSipUnderline;
        this.underLine = underLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCenterRupeeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCenterRupeeInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout params, while false defers attaching to
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_center_rupee_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCenterRupeeInputLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error after the block can name whichever view was
        // absent.
        int id;
        missingId:
        {
            // Lookups run top to bottom; if both etRupeeAmount and underLine are absent, the
            // message names etRupeeAmount, because the first failure breaks out.
            id = R.id.etRupeeAmount;
            AppCompatEditText etRupeeAmount = ViewBindings.findChildViewById(rootView, id);
            if (etRupeeAmount == null) {
                break missingId;
            }
            id = R.id.addRupee500;
            AppCompatTextView addRupee500 = ViewBindings.findChildViewById(rootView, id);
            if (addRupee500 == null) {
                break missingId;
            }
            id = R.id.addRupee1000;
            AppCompatTextView addRupee1000 = ViewBindings.findChildViewById(rootView, id);
            if (addRupee1000 == null) {
                break missingId;
            }
            id = R.id.addRupee1500;
            AppCompatTextView addRupee1500 = ViewBindings.findChildViewById(rootView, id);
            if (addRupee1500 == null) {
                break missingId;
            }
            id = R.id.rupeeInputParent;
            LinearLayout rupeeInputParent = ViewBindings.findChildViewById(rootView, id);
            if (rupeeInputParent == null) {
                break missingId;
            }
            id = R.id.editImage;
            AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }
            id = R.id.customRupeeCurrency;
            View customRupeeCurrency = ViewBindings.findChildViewById(rootView, id);
            if (customRupeeCurrency == null) {
                break missingId;
            }
            id = R.id.tvRupeeError;
            AppCompatTextView tvRupeeError = ViewBindings.findChildViewById(rootView, id);
            if (tvRupeeError == null) {
                break missingId;
            }
            id = R.id.indSipUnderline;
            View indSipUnderline = ViewBindings.findChildViewById(rootView, id);
            if (indSipUnderline == null) {
                break missingId;
            }
            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ViewCenterRupeeInputLayoutBinding((LinearLayout) rootView, etRupeeAmount, addRupee500, addRupee1000, addRupee1500, rupeeInputParent, editImage, customRupeeCurrency, tvRupeeError, indSipUnderline, underLine);
        }
        // Resolves the numeric id to its package:id/name string, for example one ending in
        // id/tvRupeeError when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
