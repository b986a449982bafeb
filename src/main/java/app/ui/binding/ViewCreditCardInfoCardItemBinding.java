/*
 * Pairs a FrameLayout root with the single InfoCardItemView it holds. It has no inflate or bind
 * method, so callers build it with both views already in hand.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ui.customviews.InfoCardItemView;
import androidx.viewbinding.ViewBinding;

/** The view_credit_card_info_card_item row: a frame holding one InfoCardItemView. */
public final class ViewCreditCardInfoCardItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final InfoCardItemView infoCardItemView;

    /**
     * Both arguments are stored unchecked.
     */
    public ViewCreditCardInfoCardItemBinding(@NonNull FrameLayout rootView,
                                             @NonNull InfoCardItemView infoCardItemView) {
        this.rootView = rootView;
        this.infoCardItemView = infoCardItemView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
