/*
 * Binds two text views with no enclosing layout. getRoot returns the first one, so first is the
 * view that gets attached to a parent, while second is held only as a field.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView first;

    @NonNull
    public final AppCompatTextView second;

    public DualTextBinding(@NonNull AppCompatTextView view0,
            @NonNull AppCompatTextView view1) {
        this.first = view0;
        this.second = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.first;
    }
}
