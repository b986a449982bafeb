/*
 * Holds three views that callers find themselves and pass to the constructor. There is no inflate
 * or bind here, so nothing checks the views or their types.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class RefreshSuccessBinding implements ViewBinding {
    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final MaterialButton doneButton;

    public RefreshSuccessBinding(@NonNull ImageView imageClose, @NonNull LinearLayout layout, @NonNull MaterialButton doneButton) {
        this.imageClose = imageClose;
        this.layout = layout;
        this.doneButton = doneButton;
    }

    /**
     * Returns imageClose rather than layout, so code that attaches or measures the root works on
     * the image view.
     */
    @Override
    @NonNull
    public ImageView getRoot() {
        return imageClose;
    }
}
