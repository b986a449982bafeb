package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.whatsnewcardwidget.WhatsNewCardWidgetView;

/**
 * Wraps a single WhatsNewCardWidgetView in a FrameLayout root.
 */
public final class WhatsNewCardBinding implements ViewBinding {
    public final WhatsNewCardWidgetView whatsNewCard;

    public final FrameLayout rootLayout;

    public WhatsNewCardBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull WhatsNewCardWidgetView whatsNewCard) {
        this.rootLayout = rootLayout;
        this.whatsNewCard = whatsNewCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
