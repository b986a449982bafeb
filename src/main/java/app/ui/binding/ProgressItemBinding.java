/*
 * Binds a ConstraintLayout-rooted item with two groups of views. The first group is an icon, two
 * main texts, a progress bar and four extra texts. The second group is another progress bar, three
 * label/value pairs and an info image. The nine-argument constructor looks up the second group by
 * id under rootLayout, while the seventeen-argument one takes all seventeen views directly.
 * getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ProgressItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView topLabel;

  @NonNull
  public final AppCompatTextView topValue;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatTextView leftValue;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final AppCompatTextView rightValue;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Only the first nine views come from the caller. The other eight depend on what rootLayout
   * contains at the moment of this call.
   */
  public ProgressItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.progress = progress;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    // Each lookup searches rootLayout's descendants by id. An id that is missing leaves its field
    // null rather than throwing.
    this.progressBar = ViewBindings.findChildViewById(rootLayout, R.id.progressBar);
    this.topLabel = ViewBindings.findChildViewById(rootLayout, R.id.topLabel);
    this.topValue = ViewBindings.findChildViewById(rootLayout, R.id.topValue);
    this.leftLabel = ViewBindings.findChildViewById(rootLayout, R.id.leftLabel);
    this.leftValue = ViewBindings.findChildViewById(rootLayout, R.id.leftValue);
    this.rightLabel = ViewBindings.findChildViewById(rootLayout, R.id.rightLabel);
    this.rightValue = ViewBindings.findChildViewById(rootLayout, R.id.rightValue);
    this.ivInfo = ViewBindings.findChildViewById(rootLayout, R.id.ivInfo);
  }

  /**
   * No lookups happen here, so progress and progressBar can be two different bars or the same one,
   * depending on what the caller passes.
   */
  public ProgressItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView topLabel, @NonNull AppCompatTextView topValue, @NonNull AppCompatTextView leftLabel, @NonNull AppCompatTextView leftValue, @NonNull AppCompatTextView rightLabel, @NonNull AppCompatTextView rightValue, @NonNull AppCompatImageView ivInfo) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.progress = progress;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.progressBar = progressBar;
    this.topLabel = topLabel;
    this.topValue = topValue;
    this.leftLabel = leftLabel;
    this.leftValue = leftValue;
    this.rightLabel = rightLabel;
    this.rightValue = rightValue;
    this.ivInfo = ivInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootLayout, the view a host attaches or sets as content.
    return rootLayout;
  }
}
