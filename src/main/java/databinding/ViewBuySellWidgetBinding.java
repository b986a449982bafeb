/*
 * Holds three numbered sets of an ImageView, a MaterialTextView and a ConstraintLayout under a
 * ConstraintLayout root, plus one AppCompatImageView tied to the third set. The constructor is the
 * only way to build it, so whoever creates it looks up each view and passes it in. The @NonNull
 * marks are not checked at run time, and nothing here checks that the views share one tree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ViewBuySellWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCta1;

    @NonNull
    public final ImageView imgCta2;

    @NonNull
    public final ImageView imgCta3;

    @NonNull
    public final MaterialTextView primaryCta1Text;

    @NonNull
    public final MaterialTextView primaryCta2Text;

    /**
     * Only the third set has this extra image view, so code treating the three sets alike must
     * handle it on its own.
     */
    @NonNull
    public final AppCompatImageView primaryCta3NewTag;

    @NonNull
    public final MaterialTextView primaryCta3Text;

    /**
     * These fields spell cta in lower case while the text fields use Cta, so references must match
     * each spelling exactly.
     */
    @NonNull
    public final ConstraintLayout primarycta1Btn;

    @NonNull
    public final ConstraintLayout primarycta2Btn;

    @NonNull
    public final ConstraintLayout primarycta3Btn;

    public ViewBuySellWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCta1, @NonNull ImageView imgCta2, @NonNull ImageView imgCta3, @NonNull MaterialTextView primaryCta1Text, @NonNull MaterialTextView primaryCta2Text, @NonNull AppCompatImageView primaryCta3NewTag, @NonNull MaterialTextView primaryCta3Text, @NonNull ConstraintLayout primarycta1Btn, @NonNull ConstraintLayout primarycta2Btn, @NonNull ConstraintLayout primarycta3Btn) {
        this.rootView = rootView;
        this.imgCta1 = imgCta1;
        this.imgCta2 = imgCta2;
        this.imgCta3 = imgCta3;
        this.primaryCta1Text = primaryCta1Text;
        this.primaryCta2Text = primaryCta2Text;
        this.primaryCta3NewTag = primaryCta3NewTag;
        this.primaryCta3Text = primaryCta3Text;
        this.primarycta1Btn = primarycta1Btn;
        this.primarycta2Btn = primarycta2Btn;
        this.primarycta3Btn = primarycta3Btn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor; the other fields are expected to lie inside
        // it, though nothing here enforces that.
        return rootView;
    }
}
