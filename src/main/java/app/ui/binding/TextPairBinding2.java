/*
 * Holds a title and a subtitle text view; the title doubles as the root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
    public final @NonNull AppCompatTextView title;
    public final @NonNull AppCompatTextView subtitle;

    /**
     * Both parameters are AppCompatTextView, so whichever is passed first becomes the root.
     */
    public TextPairBinding2(
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public @NonNull View getRoot() {
        return title;
    }
}
