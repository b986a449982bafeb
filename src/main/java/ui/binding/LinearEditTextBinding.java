/*
 * Groups a LinearLayout root, a MaterialEditText and a TextView in final fields, set once from the
 * constructor arguments with no lookups or checks; getRoot returns the LinearLayout, which callers
 * place on screen.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.viewbinding.ViewBinding;

public final class LinearEditTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialEditText editText;

    @NonNull
    public final TextView text;

    public LinearEditTextBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialEditText editText, @NonNull TextView text) {
        this.rootView = rootView;
        this.editText = editText;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
