/*
 * Holds a checkbox and its text label inside a LinearLayout root, which getRoot returns. The
 * constructor only stores the three views and does no lookups or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBinding;

public final class CheckboxTextBinding implements ViewBinding {
    public final @NonNull LinearLayout root;

    public final @NonNull MaterialCheckBox checkBox;
    public final @NonNull TextView label;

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
