/*
 * Holds a root ConstraintLayout, a message TextView and a title text view. The two-argument
 * constructor finds title by searching under rootLayout for R.id.title; the three-argument one
 * takes it from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView title;

    public SingleTextBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        // The result is cast to AppCompatTextView on assignment, so a view of another type under
        // R.id.title throws ClassCastException.
        this.title = ViewBindings.findChildViewById(rootLayout, R.id.title);
    }

    public SingleTextBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextView messageText, @NonNull AppCompatTextView title) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
