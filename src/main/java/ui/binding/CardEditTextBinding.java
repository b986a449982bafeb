package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds a CardView and its EditText. getRoot returns the card, so attaching it carries the field
 * along.
 */
public final class CardEditTextBinding implements a3.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final EditText editText;

    public CardEditTextBinding(@NonNull CardView rootView, @NonNull EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
