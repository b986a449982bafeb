package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds a FlexboxLayout for tags next to a single edit field. This class neither adds nor removes
 * tag views.
 */
public final class FlexTagInputBinding implements a3.a_2 {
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

    /**
     * labelText and hintText are both AppCompatTextView. Swapping them compiles and only shows up
     * as the wrong text on screen.
     */
    public FlexTagInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull FlexboxLayout tagContainer, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.tagContainer = tagContainer;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    /**
     * Returns the ConstraintLayout passed first.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
