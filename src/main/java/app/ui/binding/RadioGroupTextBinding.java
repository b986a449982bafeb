package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for one layout's views. root and content are both ConstraintLayouts, so swapping
 * the first two constructor arguments still compiles but binds each field to the other view.
 */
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

    public RadioGroupTextBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
            @NonNull RadioGroup radioGroup, @NonNull MaterialTextView primaryText,
            @NonNull MaterialTextView secondaryText) {
        this.root = root;
        this.content = content;
        this.radioGroup = radioGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
