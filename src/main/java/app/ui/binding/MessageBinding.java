/*
 * Pairs a ConstraintLayout root with one MaterialTextView. The constructor stores both and getRoot
 * returns the root; no inflation or lookup happens here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class MessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView messageText;

    /**
     * Both views are stored exactly as given.
     */
    public MessageBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
