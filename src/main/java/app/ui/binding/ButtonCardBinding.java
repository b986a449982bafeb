package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import a3.a_2;

/**
 * The root is a LinearLayout, and card is a separate field from it. Card styling goes on card, not
 * on getRoot's view.
 */
public final class ButtonCardBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView text;

    public ButtonCardBinding(@NonNull LinearLayout root, @NonNull MaterialButton button, @NonNull CardView card, @NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
