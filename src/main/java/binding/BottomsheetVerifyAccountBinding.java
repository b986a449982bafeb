/*
 * Holds the six views of a verify-account bottom sheet as public fields; the constructor only
 * stores what it is given, and getRoot hands back the NestedScrollView as the sheet's root.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BottomsheetVerifyAccountBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView welneZo;

    @NonNull
    public final MaterialTextView footerTitle;

    @NonNull
    public final TextView title;

    public BottomsheetVerifyAccountBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton button, @NonNull TextView description, @NonNull TextView welneZo, @NonNull MaterialTextView footerTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.welneZo = welneZo;
        this.footerTitle = footerTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
