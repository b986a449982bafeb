/*
 * Holds the views of a card whose root is a MaterialCardView: a divider, a container, two icons,
 * an info layout, three progress bars, ten texts and a buttons layout. The single constructor
 * stores each view as given. No view is looked up here, so the caller finds them in the inflated
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PortfolioCardBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * divider is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final ProgressBar progressThree;

  /**
   * The ten text fields share one type, so only their position in the constructor decides which
   * layout view each one holds.
   */
  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialTextView textSix;

  @NonNull
  public final MaterialTextView textSeven;

  @NonNull
  public final MaterialTextView textEight;

  @NonNull
  public final MaterialTextView textNine;

  @NonNull
  public final MaterialTextView textTen;

  /**
   * Takes twenty views, and buttonsLayout sits between textFour and textFive, so the list is not
   * grouped by type and argument positions must follow it exactly. Two same-typed arguments in
   * swapped positions still compile and silently cross the fields, for example textTen passed
   * where textNine belongs.
   */
  public PortfolioCardBinding2(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull LinearLayout infoLayout,
      @NonNull ProgressBar progressOne, @NonNull ProgressBar progressTwo,
      @NonNull ProgressBar progressThree, @NonNull MaterialTextView textOne,
      @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textThree,
      @NonNull MaterialTextView textFour, @NonNull LinearLayoutCompat buttonsLayout,
      @NonNull MaterialTextView textFive, @NonNull MaterialTextView textSix,
      @NonNull MaterialTextView textSeven, @NonNull MaterialTextView textEight,
      @NonNull MaterialTextView textNine, @NonNull MaterialTextView textTen) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.infoLayout = infoLayout;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.buttonsLayout = buttonsLayout;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
  }

  /**
   * Returns the card itself typed as View. Callers that need card methods use the rootView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
