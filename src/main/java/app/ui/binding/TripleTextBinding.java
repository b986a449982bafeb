/*
 * Holds a root ConstraintLayout and three text views passed in by the caller; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;

    /**
     * The three texts share one type, so any order compiles. A swapped call shows up only as texts
     * in the wrong views on screen.
     */
    public TripleTextBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull AppCompatTextView primaryText,
                               @NonNull AppCompatTextView secondaryText,
                               @NonNull AppCompatTextView tertiaryText) {
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
