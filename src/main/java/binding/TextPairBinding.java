package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView textView;

    public TextPairBinding(@NonNull AppCompatTextView textView) {
        this.textView = textView;
    }

    /** The layout's root is the text view itself, so both slots hold the same view. */
    public TextPairBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return textView;
    }
}
