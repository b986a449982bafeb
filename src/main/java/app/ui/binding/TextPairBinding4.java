/*
 * Wraps a layout rooted in an AppCompatTextView together with a second text view; both are passed
 * to the constructor and stored unchanged, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding4 implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Both parameters share a type, so argument order alone decides which view is the root.
     */
    public TextPairBinding4(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
