package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class AdvisoryBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final LinearLayout layout;

    public AdvisoryBottomSheetBinding(@NonNull ImageView imageClose, @NonNull LinearLayout layout) {
        this.imageClose = imageClose;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return imageClose;
    }
}
