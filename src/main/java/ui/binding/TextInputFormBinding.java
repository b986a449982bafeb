/*
 * Inflates the item_form_view_text layout into a LinearLayout holding a TextInputEditText and a
 * label, and exposes the input and the label under two pairs of field names. inflate looks up the
 * input, then the label, by id; the first one missing stops the search and is named in the thrown
 * exception. The three-argument constructor fills the second pair from the first, while the
 * five-argument one takes all four views separately.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TextInputFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatEditText etItemFormViewText;

    @NonNull
    public final AppCompatTextView tvItemFormViewTextLabel;

    /**
     * labelText must be an AppCompatTextView at runtime, or the cast below throws
     * ClassCastException.
     */
    public TextInputFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText inputEditText, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.labelText = labelText;
        // The row has one input and one label, read under both names.
        this.etItemFormViewText = inputEditText;
        this.tvItemFormViewTextLabel = (AppCompatTextView) labelText;
    }

    /**
     * Takes each view separately, so the two names for the input, or for the label, may point at
     * different views.
     */
    public TextInputFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText inputEditText, @NonNull TextView labelText, @NonNull AppCompatEditText etItemFormViewText, @NonNull AppCompatTextView tvItemFormViewTextLabel) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.labelText = labelText;
        this.etItemFormViewText = etItemFormViewText;
        this.tvItemFormViewTextLabel = tvItemFormViewTextLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own top view,
        // with no layout params from a parent applied.
        View root = inflater.inflate(R.layout.item_form_view_text, null, false);
        // Remembers the id of the first child that could not be found
        int id;
        // id is set before each lookup, so after a break it holds the missing view's id; if only
        // the label is absent, id is R.id.tv_item_form_view_text_label when the message is built.
        missingId: {
            id = R.id.et_item_form_view_text;
            TextInputEditText inputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.tv_item_form_view_text_label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
            if (labelText == null) {
                break missingId;
            }

            return new TextInputFormBinding((LinearLayout) root, inputEditText, labelText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
