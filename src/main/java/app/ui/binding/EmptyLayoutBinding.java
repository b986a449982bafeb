/*
 * Wraps a layout whose only bound view is its root ConstraintLayout. bind just casts the given
 * view, so passing a view of any other type throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public EmptyLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        return new EmptyLayoutBinding((ConstraintLayout) rootView);
    }
}
