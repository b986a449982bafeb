/*
 * Holds the views of the radio_group_text layout: a content layout, a radio group and four text
 * views under a ConstraintLayout root. inflate inflates the layout and passes its root to bind,
 * which looks up six children by id in a fixed order and throws on the first missing one, naming
 * it. The five-argument constructor takes five views and fills title1 and title2 by searching root
 * itself; bind uses the seven-argument one instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    /**
     * title1 and title2 are found by searching root's subtree by id, so root must contain both for
     * these fields to refer to views.
     */
    public RadioGroupTextBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
            @NonNull RadioGroup radioGroup, @NonNull MaterialTextView primaryText,
            @NonNull MaterialTextView secondaryText) {
        this.root = root;
        this.content = content;
        this.radioGroup = radioGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(root, R.id.title2);
    }

    /**
     * bind calls this only once every child has been found.
     */
    public RadioGroupTextBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
            @NonNull RadioGroup radioGroup, @NonNull MaterialTextView primaryText,
            @NonNull MaterialTextView secondaryText, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2) {
        this.root = root;
        this.content = content;
        this.radioGroup = radioGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RadioGroupTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value the layout root, which bind needs.
        // Attaching by hand then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.radio_group_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioGroupTextBinding bind(@NonNull View rootView) {
        // id holds the id under test when break leaves the labeled block. For example, if content
        // and radioGroup are found but primaryText is absent, id is R.id.primaryText and the
        // message names it, whatever else is missing.
        int id;
        missingId:
        {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.primaryText;
            MaterialTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.title1;
            MaterialTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            MaterialTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new RadioGroupTextBinding((ConstraintLayout) rootView, content, radioGroup, primaryText, secondaryText, title1, title2);
        }
        // getResourceName gives a readable package:type/name for the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
