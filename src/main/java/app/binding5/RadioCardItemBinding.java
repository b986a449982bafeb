/*
 * Holds a selectable card's views under a MaterialCardView root. These are a RadioButton, a file
 * icon, text views for the value, the date and the parsed email, and a ConstraintLayout Group. The
 * constructor only stores them, and getRoot returns the card.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class RadioCardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView emailDate;

  @NonNull
  public final AppCompatTextView emailParsed;

  @NonNull
  public final AppCompatImageView fileIcon;

  /**
   * Setting this Group's visibility applies to every view it references, so those views are shown
   * or hidden together.
   */
  @NonNull
  public final Group pillGroup;

  /**
   * time is the card's RadioButton, and its checked state is read and set through this field.
   */
  @NonNull
  public final RadioButton time;

  @NonNull
  public final AppCompatTextView valueText;

  // The content layout is accepted but not kept as a field.
  public RadioCardItemBinding(@NonNull MaterialCardView rootView, @NonNull Group pillGroup,
      @NonNull RadioButton time, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView emailDate, @NonNull LinearLayout content,
      @NonNull AppCompatImageView fileIcon, @NonNull AppCompatTextView emailParsed) {
    this.rootView = rootView;
    this.emailDate = emailDate;
    this.emailParsed = emailParsed;
    this.fileIcon = fileIcon;
    this.pillGroup = pillGroup;
    this.time = time;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
