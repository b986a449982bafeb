/*
 * Stores two RupeeInput views, one as the root that getRoot returns and one as the input field;
 * both come through the constructor, and nothing checks whether they are the same object.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import androidx.viewbinding.ViewBinding;

public final class RupeeInputPairBinding implements ViewBinding {
    @NonNull
    public final RupeeInput rootView;

    @NonNull
    public final RupeeInput input;

    public RupeeInputPairBinding(@NonNull RupeeInput rootView, @NonNull RupeeInput input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
