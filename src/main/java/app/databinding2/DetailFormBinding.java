/*
 * Inflates or binds a LinearLayout-rooted form and exposes twenty views as final fields. inflate
 * builds the view tree and hands its root to bind. bind looks up nineteen children by id in a
 * fixed order and calls the constructor only when all of them are found. The first id that is
 * missing stops the lookups and becomes a NullPointerException naming that resource. bind
 * therefore either returns a binding whose lookups all succeeded or throws.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout fragment_add_receiver_account: the receiving bank's details form of a US
 * withdrawal, with the SWIFT code entry (inputField, swiftCodeError, infoSwift).
 */
public final class DetailFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView swiftCodeError;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final AppCompatImageView infoSwift;

  /**
   * Many positional arguments, most of them AppCompatTextView. The compiler cannot catch two
   * same-typed arguments swapped, so keep call sites in field order.
   */
  public DetailFormBinding(@NonNull final LinearLayout root,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final ImageView iconImage,
      @NonNull final AppCompatTextView amountText,
      @NonNull final AppCompatTextView dateText,
      @NonNull final AppCompatTextView statusText,
      @NonNull final AppCompatImageView arrowImage,
      @NonNull final AppCompatTextView detailText,
      @NonNull final AppCompatTextView noteText,
      @NonNull final AppCompatTextView valueText,
      @NonNull final AppCompatButton actionButton,
      @NonNull final AppCompatTextView captionText,
      @NonNull final ImageView closeImage,
      @NonNull final AppCompatEditText inputField,
      @NonNull final TextView hintText,
      @NonNull final AppCompatTextView footerText,
      @NonNull final AppCompatTextView swiftCodeError,
      @NonNull final ImageView bankImage,
      @NonNull final AppCompatImageView infoSwift) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
    this.detailText = detailText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.closeImage = closeImage;
    this.inputField = inputField;
    this.hintText = hintText;
    this.footerText = footerText;
    this.swiftCodeError = swiftCodeError;
    this.bankImage = bankImage;
    this.infoSwift = infoSwift;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflation always passes false for attaching and adds the view afterwards by hand. When parent
   * is given, it still supplies layout params to the root during inflation. Passing true with a
   * null parent fails at parent.addView.
   */
  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_receiver_account, parent, false);
    // The view is attached before bind runs, so it is already in the hierarchy even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated layout root, not parent, so its lookups stay inside this layout even
    // after attaching.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as it contains every id below. When
   * several ids are absent, the order of the lookups decides which one is reported.
   */
  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being looked up, so after a break it names the view
    // that was not found.
    int id;
    // The labeled block gives a single exit: any failed check breaks out to the error path below
    // it, and only a complete run of lookups reaches the return inside the block.
    missingId:
    {
      // Example: if titleText and subtitleText are found but iconImage is not, the break leaves id
      // equal to R.id.iconImage. The exception message then ends with that id's resource name, in
      // the package:id/iconImage form that getResourceName produces.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.amountText;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.noteText;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.inputField;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.swiftCodeError;
      AppCompatTextView swiftCodeError = ViewBindings.findChildViewById(rootView, id);
      if (swiftCodeError == null) {
        break missingId;
      }
      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }
      id = R.id.infoSwift;
      AppCompatImageView infoSwift = ViewBindings.findChildViewById(rootView, id);
      if (infoSwift == null) {
        break missingId;
      }
      // The cast is the only check on rootView's type. A root that is not a LinearLayout fails
      // here with ClassCastException, after every lookup has already succeeded.
      return new DetailFormBinding((LinearLayout) rootView, titleText, subtitleText, iconImage, amountText, dateText, statusText, arrowImage, detailText, noteText, valueText, actionButton, captionText, closeImage, inputField, hintText, footerText, swiftCodeError, bankImage, infoSwift);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
