package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one image and one text under a ConstraintLayout root. All three fields are final, so the
 * views never change after construction.
 */
public final class FundIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public FundIconBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
