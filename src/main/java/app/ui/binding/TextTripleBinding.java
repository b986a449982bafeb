/*
 * Bundles three AppCompat text views with their ConstraintLayout root. The constructor stores them
 * as passed and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelFirst;
    @NonNull
    public final AppCompatTextView labelSecond;
    @NonNull
    public final AppCompatTextView labelThird;

    /**
     * All three labels share one type, so swapped arguments compile and end up in the wrong
     * fields.
     */
    public TextTripleBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView labelFirst,
            @NonNull AppCompatTextView labelSecond, @NonNull AppCompatTextView labelThird) {
        this.rootLayout = rootLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
