/*
 * Pairs a ConstraintLayout root with the single text view it holds, both given by the caller and
 * fixed once built.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FundLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;

    public FundLabelBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView label) {
        this.root = root;
        this.label = label;
    }

    /**
     * Returns the layout, not the label inside it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
