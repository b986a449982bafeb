/*
 * Stores two MaterialEditText references, one as the root that getRoot returns and one as the
 * input field; the constructor does not compare them, so a caller may pass the same view for both.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.viewbinding.ViewBinding;

public final class EditTextPairBinding implements ViewBinding {
    @NonNull
    public final MaterialEditText rootView;

    @NonNull
    public final MaterialEditText editText;

    public EditTextPairBinding(@NonNull MaterialEditText rootView,
            @NonNull MaterialEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
