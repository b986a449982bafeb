/*
 * Holds a status text and a value text inside a ConstraintLayout that callers find and pass in.
 * Nothing is looked up or checked here, and getRoot returns that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class InfoListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textValue;

    /**
     * Arguments are stored as given, so the caller decides which TextView is the status and which
     * is the value.
     */
    public InfoListItemBinding(@NonNull ConstraintLayout layout, @NonNull TextView textStatus, @NonNull TextView textValue) {
        this.layout = layout;
        this.textStatus = textStatus;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
