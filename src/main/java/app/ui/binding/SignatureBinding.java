/*
 * Holds the views of a ConstraintLayout with a SignatureView, two MaterialButtons and an icon,
 * plus three more views: applyButton, imageClose and resetButton. The five-argument constructor
 * finds those three by id under the root. The eight-argument constructor takes them from the
 * caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.SignatureView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignatureBinding implements ViewBinding {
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
     * A plain View, unlike the MaterialButton fields, so it may hold any widget class.
     */
    @NonNull
    public final View applyButton;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final View resetButton;

    public SignatureBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton clearButton,
            @NonNull ImageView iconView, @NonNull MaterialButton submitButton,
            @NonNull SignatureView signatureView) {
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.signatureView = signatureView;
        // The searches start at rootLayout's children; a missing id gives null, which the field
        // keeps as returned.
        this.applyButton = ViewBindings.findChildViewById(rootLayout, R.id.applyButton);
        this.imageClose = ViewBindings.findChildViewById(rootLayout, R.id.imageClose);
        this.resetButton = ViewBindings.findChildViewById(rootLayout, R.id.resetButton);
    }

    /**
     * Does no searching, so the caller chooses all eight views.
     */
    public SignatureBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton clearButton,
            @NonNull ImageView iconView, @NonNull MaterialButton submitButton,
            @NonNull SignatureView signatureView, @NonNull View applyButton, @NonNull AppCompatImageView imageClose, @NonNull View resetButton) {
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.signatureView = signatureView;
        this.applyButton = applyButton;
        this.imageClose = imageClose;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
