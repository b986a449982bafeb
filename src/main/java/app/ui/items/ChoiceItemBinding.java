/*
 * Holds a ConstraintLayout item with a button, a title and a RadioGroup, all passed to the
 * constructor; getRoot returns the ConstraintLayout.
 */
package app.ui.items;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ChoiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * A RadioGroup lets at most one of its RadioButton children be checked;
     * getCheckedRadioButtonId gives the chosen child's id, or -1 when none is checked.
     */
    @NonNull
    public final RadioGroup radioGroup;

    public ChoiceItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton button,
                             @NonNull MaterialTextView titleText, @NonNull RadioGroup radioGroup) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
