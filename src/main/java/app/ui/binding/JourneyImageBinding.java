package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;

/** The views of the layout that its callers look up themselves and pass in. */
public final class JourneyImageBinding implements a3.a_2 {
    @NonNull
    public final ImageView imageView;

    public JourneyImageBinding(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return imageView;
    }
}
