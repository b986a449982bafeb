/*
 * Binds a ConstraintLayout root to a MaterialEditText and a TextView, storing them unchanged in
 * final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.viewbinding.ViewBinding;

public final class ConstraintEditTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialEditText editText;

    @NonNull
    public final TextView text;

    /**
     * No lookup or check happens here; the fields hold exactly the three references passed in.
     */
    public ConstraintEditTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialEditText editText, @NonNull TextView text) {
        this.rootView = rootView;
        this.editText = editText;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout, not either of the child views.
        return rootView;
    }
}
