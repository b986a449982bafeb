/*
 * Binds a LinearLayout that holds a single text view. The constructor stores both references, and
 * getRoot returns the layout, so callers attach the layout and reach the text through label.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView label;

    public LinearTextBinding(@NonNull LinearLayout view0, @NonNull AppCompatTextView view1) {
        this.rootLayout = view0;
        this.label = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
