/*
 * Binds a ConstraintLayout with texts, an icon, a RecyclerView and a MaterialButton, plus six more
 * views: imageClose, title, subtitle, body, cta and bottomBody. The eight-argument constructor
 * takes the first group from the caller and resolves the six by id under root. The
 * fourteen-argument constructor takes all of them. getRoot returns the ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ItemsWithActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final AppCompatTextView bottomBody;

  /**
   * titleText, subtitleText, valueText and footerText are all TextView, so the compiler cannot
   * tell them apart. Argument order must match field order.
   */
  public ItemsWithActionBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final ImageView iconImage, @NonNull final RecyclerView itemList,
      @NonNull final TextView valueText, @NonNull final MaterialButton actionButton,
      @NonNull final TextView footerText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    // Each lookup searches root's descendants for its own id. A missing id leaves only that field
    // null while the others still resolve, so a layout can carry any subset of the six. The
    // lookups use the root parameter, which is the same object just stored in this.root.
    this.imageClose = ViewBindings.findChildViewById(root, R.id.imageClose);
    this.title = ViewBindings.findChildViewById(root, R.id.title);
    this.subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
    this.body = ViewBindings.findChildViewById(root, R.id.body);
    this.cta = ViewBindings.findChildViewById(root, R.id.cta);
    this.bottomBody = ViewBindings.findChildViewById(root, R.id.bottomBody);
  }

  /**
   * title, subtitle, body and bottomBody are all AppCompatTextView, so these four can be swapped
   * without a compile error. cta has the same type as actionButton, so those two can be confused
   * as well.
   */
  public ItemsWithActionBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final ImageView iconImage, @NonNull final RecyclerView itemList,
      @NonNull final TextView valueText, @NonNull final MaterialButton actionButton,
      @NonNull final TextView footerText, @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView body, @NonNull MaterialButton cta, @NonNull AppCompatTextView bottomBody) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.imageClose = imageClose;
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
    this.cta = cta;
    this.bottomBody = bottomBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
