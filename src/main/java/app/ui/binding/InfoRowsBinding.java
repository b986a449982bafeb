package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are not grouped by row. Icons, rows and values interleave in the constructor order, so
 * iconSecond and iconThird both come before valueSecond.
 */
public final class InfoRowsBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final MaterialTextView valueFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final MaterialTextView valueSecond;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final MaterialTextView valueThird;
    @NonNull
    public final MaterialTextView valueFourth;

    /**
     * Twelve positional arguments: four AppCompatImageView, three LinearLayout and four
     * MaterialTextView. A swap within one type still compiles, so every call site has to follow
     * exactly this order.
     */
    public InfoRowsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconFirst,
            @NonNull LinearLayout rowFirst, @NonNull MaterialTextView valueFirst, @NonNull LinearLayout rowSecond,
            @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
            @NonNull MaterialTextView valueSecond, @NonNull AppCompatImageView iconFourth,
            @NonNull LinearLayout rowThird, @NonNull MaterialTextView valueThird,
            @NonNull MaterialTextView valueFourth) {
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.rowFirst = rowFirst;
        this.valueFirst = valueFirst;
        this.rowSecond = rowSecond;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.valueSecond = valueSecond;
        this.iconFourth = iconFourth;
        this.rowThird = rowThird;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
    }

    /**
     * Returns rootLayout, never one of the three row LinearLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
