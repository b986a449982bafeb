package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.SignatureView;

/**
 * Holds a SignatureView with a clear button and a submit button.
 */
public final class SignatureBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton clearButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final SignatureView signatureView;

    /**
     * clearButton and submitButton are both MaterialButton, with iconView between them. Swapping
     * them compiles, and then clearButton would refer to the submit button.
     */
    public SignatureBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton clearButton,
            @NonNull ImageView iconView, @NonNull MaterialButton submitButton,
            @NonNull SignatureView signatureView) {
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.signatureView = signatureView;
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
