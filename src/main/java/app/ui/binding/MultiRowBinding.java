/*
 * Holds a ConstraintLayout root and eleven views: two nested ConstraintLayout sections, a
 * LinearLayoutCompat, a title, four icons and three values. The constructor only stores its
 * arguments and getRoot returns rootLayout. There is no inflate or bind, so the views must be
 * looked up elsewhere before construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class MultiRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout sectionFirst;
    @NonNull
    public final ConstraintLayout sectionSecond;
    @NonNull
    public final LinearLayoutCompat listContainer;
    @NonNull
    public final MaterialTextView titleText;
    /**
     * There are four icon fields but only three value fields, so iconFourth has no value paired
     * with it by name.
     */
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final MaterialTextView valueFirst;
    @NonNull
    public final MaterialTextView valueSecond;
    @NonNull
    public final MaterialTextView valueThird;

    /**
     * Three parameters share the ConstraintLayout type, four share ImageView and four share
     * MaterialTextView. A swapped pair of the same type compiles and binds the wrong view.
     */
    public MultiRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout sectionFirst,
            @NonNull ConstraintLayout sectionSecond, @NonNull LinearLayoutCompat listContainer,
            @NonNull MaterialTextView titleText, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird, @NonNull ImageView iconFourth, @NonNull MaterialTextView valueFirst,
            @NonNull MaterialTextView valueSecond, @NonNull MaterialTextView valueThird) {
        this.rootLayout = rootLayout;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
