/*
 * Holds a root ConstraintLayout and the FlexboxLayout named bubbles; both views come in through
 * the constructor, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class FlexboxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FlexboxLayout bubbles;

    public FlexboxBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout bubbles) {
        this.rootView = rootView;
        this.bubbles = bubbles;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
