/*
 * Gives the code that uses the item_form_type_text layout typed references to its root
 * LinearLayout and nineteen child views. Both inflate overloads build the view tree and pass it to
 * bind, which is the only place views are searched for; the constructor only stores what bind
 * hands it. The lookups run once, in a fixed order, and the first id not found stops construction
 * with an exception that names it. The references are final and never refreshed, so a binding
 * stays tied to the one tree it was built from.
 */
package feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_form_type_text: the views its callers use, looked up by id. */
public final class ItemFormTypeTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as AppCompatEditText, so the view found under this id must be that class or a
     * subclass; any other widget fails with ClassCastException when bind assigns the lookup
     * result.
     */
    @NonNull
    public final AppCompatEditText secondInput;

    @NonNull
    public final AppCompatTextView issueAttachmentText;

    @NonNull
    public final AppCompatEditText issueDescription;

    /**
     * Held only as View, so bind accepts any widget under this id and callers must cast it to use
     * more than View methods.
     */
    @NonNull
    public final View dynamicFormBtPrimary;

    @NonNull
    public final View dynamicFormBtSecondary;

    @NonNull
    public final LinearLayout issueAttachmentHolder;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final AppCompatTextView dynamicFormDate;

    @NonNull
    public final View isFocusable;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final View compoundDrawablesRelative;

    @NonNull
    public final AppCompatEditText dynamicFormEditText;

    @NonNull
    public final View onFocusChangeListener;

    @NonNull
    public final AppCompatTextView yearsText;

    @NonNull
    public final AppCompatEditText inputType;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final View compoundDrawablePadding;

    @NonNull
    public final View option;

    /**
     * Stores every argument as given, without checks; bind calls it only after all nineteen
     * lookups have returned non-null.
     */
    public ItemFormTypeTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText secondInput, @NonNull AppCompatTextView issueAttachmentText, @NonNull AppCompatEditText issueDescription, @NonNull View dynamicFormBtPrimary, @NonNull View dynamicFormBtSecondary, @NonNull LinearLayout issueAttachmentHolder, @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout secondContainer, @NonNull AppCompatTextView dynamicFormDate, @NonNull View isFocusable, @NonNull AppCompatTextView hint, @NonNull View compoundDrawablesRelative, @NonNull AppCompatEditText dynamicFormEditText, @NonNull View onFocusChangeListener, @NonNull AppCompatTextView yearsText, @NonNull AppCompatEditText inputType, @NonNull AppCompatTextView errorText, @NonNull View compoundDrawablePadding, @NonNull View option) {
        this.rootView = rootView;
        this.secondInput = secondInput;
        this.issueAttachmentText = issueAttachmentText;
        this.issueDescription = issueDescription;
        this.dynamicFormBtPrimary = dynamicFormBtPrimary;
        this.dynamicFormBtSecondary = dynamicFormBtSecondary;
        this.issueAttachmentHolder = issueAttachmentHolder;
        this.subtitleText = subtitleText;
        this.secondContainer = secondContainer;
        this.dynamicFormDate = dynamicFormDate;
        this.isFocusable = isFocusable;
        this.hint = hint;
        this.compoundDrawablesRelative = compoundDrawablesRelative;
        this.dynamicFormEditText = dynamicFormEditText;
        this.onFocusChangeListener = onFocusChangeListener;
        this.yearsText = yearsText;
        this.inputType = inputType;
        this.errorText = errorText;
        this.compoundDrawablePadding = compoundDrawablePadding;
        this.option = option;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the new root gets no LayoutParams from a parent, so the caller provides them
     * when it adds the view.
     */
    @NonNull
    public static ItemFormTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the view is added with
     * parent.addView; a parent given with false only supplies LayoutParams for the new root.
     */
    @NonNull
    public static ItemFormTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
        // rather than the new root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_form_type_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that holds every id below; the final cast runs only after
     * all lookups succeed, so a missing id is reported before a wrong root type.
     */
    @NonNull
    public static ItemFormTypeTextBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that failed, which
        // the message below names.
        int id;
        // A break leaves this block, skipping the return and falling through to the throw; only a
        // pass where every lookup succeeds reaches the return.
        missingId:
        {
            id = R.id.secondInput;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when the id is absent.
            AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }
            id = R.id.issueAttachmentText;
            AppCompatTextView issueAttachmentText = ViewBindings.findChildViewById(rootView, id);
            if (issueAttachmentText == null) {
                break missingId;
            }
            id = R.id.issueDescription;
            AppCompatEditText issueDescription = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks issueDescription, the first two lookups succeed, this
            // one returns null, id still equals R.id.issueDescription, and the remaining sixteen
            // lookups never run.
            if (issueDescription == null) {
                break missingId;
            }
            id = R.id.dynamicFormBtPrimary;
            View dynamicFormBtPrimary = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFormBtPrimary == null) {
                break missingId;
            }
            id = R.id.dynamicFormBtSecondary;
            View dynamicFormBtSecondary = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFormBtSecondary == null) {
                break missingId;
            }
            id = R.id.issueAttachmentHolder;
            LinearLayout issueAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (issueAttachmentHolder == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.secondContainer;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }
            id = R.id.dynamicFormDate;
            AppCompatTextView dynamicFormDate = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFormDate == null) {
                break missingId;
            }
            id = R.id.isFocusable;
            View isFocusable = ViewBindings.findChildViewById(rootView, id);
            if (isFocusable == null) {
                break missingId;
            }
            id = R.id.hint;
            AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.compoundDrawablesRelative;
            View compoundDrawablesRelative = ViewBindings.findChildViewById(rootView, id);
            if (compoundDrawablesRelative == null) {
                break missingId;
            }
            id = R.id.dynamicFormEditText;
            AppCompatEditText dynamicFormEditText = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFormEditText == null) {
                break missingId;
            }
            id = R.id.onFocusChangeListener;
            View onFocusChangeListener = ViewBindings.findChildViewById(rootView, id);
            if (onFocusChangeListener == null) {
                break missingId;
            }
            id = R.id.yearsText;
            AppCompatTextView yearsText = ViewBindings.findChildViewById(rootView, id);
            if (yearsText == null) {
                break missingId;
            }
            id = R.id.inputType;
            AppCompatEditText inputType = ViewBindings.findChildViewById(rootView, id);
            if (inputType == null) {
                break missingId;
            }
            id = R.id.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.compoundDrawablePadding;
            View compoundDrawablePadding = ViewBindings.findChildViewById(rootView, id);
            if (compoundDrawablePadding == null) {
                break missingId;
            }
            id = R.id.option;
            View option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter order; neighbours share
            // types (secondInput and issueDescription are both AppCompatEditText), so a swap would
            // still compile and bind the wrong view.
            return new ItemFormTypeTextBinding((LinearLayout) rootView, secondInput, issueAttachmentText, issueDescription, dynamicFormBtPrimary, dynamicFormBtSecondary, issueAttachmentHolder, subtitleText, secondContainer, dynamicFormDate, isFocusable, hint, compoundDrawablesRelative, dynamicFormEditText, onFocusChangeListener, yearsText, inputType, errorText, compoundDrawablePadding, option);
        }
        // getResourceName returns the id's full name in the form package:id/entry, so the message
        // names exactly which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
