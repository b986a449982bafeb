/*
 * Holds a Material card root with a switch and five text views, and exposes them again under a
 * second set of names: button1, button2 and tvTitle1 to tvTitle4. The short constructor makes
 * those six names aliases of the switch and the five labels, while the long one lets the caller
 * supply them separately. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

public final class SwitchCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final SwitchMaterial button1;

  @NonNull
  public final AppCompatTextView button2;

  /**
   * With this constructor each alias is the same object as its source, so text or checked state
   * set through label2 is what tvTitle1 shows.
   */
  public SwitchCardBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchMaterial toggle, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    // The card's views under the names its view holder uses: the switch, the CTA and four titles.
    this.button1 = toggle;
    // button2 is typed AppCompatTextView, so the CTA under this name is label1 itself, not a
    // button widget.
    this.button2 = label1;
    this.tvTitle1 = label2;
    this.tvTitle2 = label3;
    this.tvTitle3 = label4;
    this.tvTitle4 = label5;
  }

  /**
   * Here aliases and originals are separate parameters, so button1 need not be toggle and tvTitle1
   * need not be label2 unless the caller passes the same views.
   */
  public SwitchCardBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchMaterial toggle, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull SwitchMaterial button1, @NonNull AppCompatTextView button2) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
