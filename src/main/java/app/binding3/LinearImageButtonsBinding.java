/*
 * Holds a linear root with an image, two buttons and two texts, plus a back-press image, two more
 * texts and two call-to-action buttons known by id. The six-argument constructor searches root for
 * those five views as it runs; the eleven-argument one stores views the caller supplies and does
 * no search. getRoot returns the linear layout in both cases.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Linear root with one image, two buttons and two texts. */
public final class LinearImageButtonsBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final ImageView image;
  /**
   * Plain Button fields kept apart from primaryCta and secondaryCta; whether they hold the same
   * buttons depends on what the caller passes and on the ids in the layout.
   */
  @NonNull public final Button buttonFirst;
  @NonNull public final Button buttonSecond;
  /**
   * textFirst and textSecond share a type, so their order in the constructor is the only thing
   * telling them apart.
   */
  @NonNull public final TextView textFirst;
  @NonNull public final TextView textSecond;

    @NonNull
    public final AppCompatImageView ivBackPress;

    @NonNull
    public final AppCompatTextView tvKarvy;

    @NonNull
    public final AppCompatTextView tvNsdl;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final MaterialButton secondaryCta;

  public LinearImageButtonsBinding(@NonNull LinearLayout root,
                                   @NonNull ImageView image,
                                   @NonNull Button buttonFirst,
                                   @NonNull Button buttonSecond,
                                   @NonNull TextView textFirst,
                                   @NonNull TextView textSecond) {
    this.root = root;
    this.image = image;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
        // Five searches over root's descendants, each done once at construction; a view given one
        // of these ids afterwards is not found.
        this.ivBackPress = ViewBindings.findChildViewById(root, R.id.ivBackPress);
        this.tvKarvy = ViewBindings.findChildViewById(root, R.id.tvKarvy);
        this.tvNsdl = ViewBindings.findChildViewById(root, R.id.tvNsdl);
        this.primaryCta = ViewBindings.findChildViewById(root, R.id.primaryCta);
        this.secondaryCta = ViewBindings.findChildViewById(root, R.id.secondaryCta);
  }

    /**
     * All eleven references are stored as given, with no search, so they need not sit under root.
     */
    public LinearImageButtonsBinding(@NonNull LinearLayout root,
                                   @NonNull ImageView image,
                                   @NonNull Button buttonFirst,
                                   @NonNull Button buttonSecond,
                                   @NonNull TextView textFirst,
                                   @NonNull TextView textSecond, @NonNull AppCompatImageView ivBackPress, @NonNull AppCompatTextView tvKarvy, @NonNull AppCompatTextView tvNsdl, @NonNull MaterialButton primaryCta, @NonNull MaterialButton secondaryCta) {
    this.root = root;
    this.image = image;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
        this.ivBackPress = ivBackPress;
        this.tvKarvy = tvKarvy;
        this.tvNsdl = tvNsdl;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
    }

  @Override @NonNull public View getRoot() { return root; }
}
