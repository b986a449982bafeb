package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxTextBinding implements a3.a_2 {
    public final @NonNull LinearLayout root;

    public final @NonNull MaterialCheckBox checkBox;
    public final @NonNull TextView label;

    /**
     * The LinearLayout root contains the checkbox and its label. The caller supplies all three
     * views.
     */
    public CheckboxTextBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCheckBox checkBox,
            @NonNull TextView label
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
