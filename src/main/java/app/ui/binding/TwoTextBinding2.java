/*
 * Exposes a ConstraintLayout root and two text views, each under two field names. The constructor
 * stores titleText and subtitleText and copies the same references into the second pair of fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /** titleText and subtitleText under their view ids' names (text_status, text_value). */
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textValue;

    public TwoTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // No new views are made. Setting text through textStatus changes titleText too, since both
        // point to one object.
        this.textStatus = titleText;
        this.textValue = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
