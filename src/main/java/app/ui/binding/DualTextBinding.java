package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.LayoutBinding;

/**
 * There is no container: the first text view is itself the view getRoot() returns.
 */
public final class DualTextBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final TextView firstText;

    /**
     * The second text is not the root.
     */
    @NonNull
    public final TextView secondText;

    public DualTextBinding(@NonNull TextView firstText,
                           @NonNull TextView secondText
    ) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return firstText;
    }
}
