/*
 * Groups a ConstraintLayout root with a button, a Material text view and a plain text view, so
 * callers reach them through typed final fields instead of repeated lookups. Instances come only
 * from the constructor, which stores the given views as they are.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final TextView statusText;

    public ButtonTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialTextView messageText,
            @NonNull TextView statusText) {
        // The fields are assigned in a different order from the parameters, but each still
        // receives the argument of the same name, so reordering these lines changes nothing.
        this.rootView = rootView;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
