/*
 * Binds the flex_tag_input layout: a ConstraintLayout root with ten children, including two
 * FlexboxLayout containers and two edit fields. Callers either use one of the inflate overloads,
 * both of which end in bind, or call bind on a view they already have. bind looks up every child
 * by id in a fixed order and throws naming the first missing one, so a returned binding holds all
 * ten views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FlexTagInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final FlexboxLayout tagContainer;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final FlexboxLayout bubbles;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View baseline;

    @NonNull
    public final AppCompatTextView tvError;

    public FlexTagInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull FlexboxLayout tagContainer, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText, @NonNull AppCompatEditText etInput, @NonNull FlexboxLayout bubbles, @NonNull AppCompatTextView tvTitle, @NonNull View baseline, @NonNull AppCompatTextView tvError) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.tagContainer = tagContainer;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.etInput = etInput;
        this.bubbles = bubbles;
        this.tvTitle = tvTitle;
        this.baseline = baseline;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. The caller adds getRoot() to a hierarchy later.
     */
    @NonNull
    public static FlexTagInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so parent only shapes the root's LayoutParams.
     * Attachment happens through addView below, which means attachToParent true needs a non-null
     * parent.
     */
    @NonNull
    public static FlexTagInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flex_tag_input, parent, false);
        if (attachToParent) {
            // Adding the root before bind runs means that if bind throws, the inflated view is
            // already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run divider, tagContainer, inputField, labelText, hintText, etInput, bubbles,
     * tvTitle, baseline, tvError. A layout missing both bubbles and tvError reports bubbles,
     * because it comes first.
     */
    @NonNull
    public static FlexTagInputBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries id, the last id tried, to the throw. The return inside
        // is the only way out when all ten views are present.
        missingId:
        {
            id = R.id.divider;
            // divider and baseline are kept as plain View, so any widget class passes. The other
            // lookups cast to specific types and throw ClassCastException on a mismatch.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.tagContainer;
            FlexboxLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }
            id = R.id.inputField;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.hintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.etInput;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.bubbles;
            FlexboxLayout bubbles = ViewBindings.findChildViewById(rootView, id);
            if (bubbles == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.baseline;
            View baseline = ViewBindings.findChildViewById(rootView, id);
            if (baseline == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout for this cast to succeed.
            return new FlexTagInputBinding((ConstraintLayout) rootView, divider, tagContainer, inputField, labelText, hintText, etInput, bubbles, tvTitle, baseline, tvError);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
