/*
 * Holds a MaterialCardView root with a TextInputLayout, a TextInputEditText and a helper text
 * view, all passed in by the caller; getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TextInputCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialTextView helperText;

    /**
     * Arguments are stored as given. The class does not check that inputEdit sits inside
     * inputLayout, so whatever pairing the caller passes is kept.
     */
    public TextInputCardBinding(@NonNull MaterialCardView cardView,
                                  @NonNull TextInputEditText inputEdit,
                                  @NonNull TextInputLayout inputLayout,
                                  @NonNull MaterialTextView helperText) {
        this.cardView = cardView;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }
}
