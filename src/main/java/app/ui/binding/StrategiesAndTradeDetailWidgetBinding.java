/*
 * Holds the eight views of a list section that has a heading row, a subtitle, a collapse button
 * and a RecyclerView of child items. The caller looks up each view and passes it to the
 * constructor, which only stores it. getRoot then returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for strategies_and_trade_detail_widget: heading row with a divider, a right-hand CTA,
 * a left icon, the subtitle, the collapse button and the list of child widgets.
 */
public final class StrategiesAndTradeDetailWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView heading;

    @NonNull
    public final IndDividerView headingDivider;

    @NonNull
    public final MaterialTextView headingRight;

    /**
     * icLeft is a plain ImageView, while topCollapseButton is an AppCompatImageView, so callers
     * must pass views of at least these types.
     */
    @NonNull
    public final ImageView icLeft;

    /**
     * Only the RecyclerView reference is stored here; its adapter and layout manager must be set
     * by the code that uses this binding.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final AppCompatImageView topCollapseButton;

    /**
     * No lookup happens here. Arguments are stored in declaration order, so callers must match
     * that order; the three MaterialTextView parameters are easy to swap unnoticed.
     */
    public StrategiesAndTradeDetailWidgetBinding(@NonNull ConstraintLayout root,
                                                 @NonNull MaterialTextView heading,
                                                 @NonNull IndDividerView headingDivider,
                                                 @NonNull MaterialTextView headingRight,
                                                 @NonNull ImageView icLeft,
                                                 @NonNull RecyclerView recycler,
                                                 @NonNull MaterialTextView subtitle,
                                                 @NonNull AppCompatImageView topCollapseButton) {
        this.root = root;
        this.heading = heading;
        this.headingDivider = headingDivider;
        this.headingRight = headingRight;
        this.icLeft = icLeft;
        this.recycler = recycler;
        this.subtitle = subtitle;
        this.topCollapseButton = topCollapseButton;
    }

    /**
     * Unlike the concrete return types in the other bindings, this returns View. Callers that need
     * ConstraintLayout methods should read the public root field instead of casting.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
