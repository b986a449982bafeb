/*
 * Inflates the order_fund_detail layout and collects thirteen child views under a frame-layout
 * root. They are a fund name plus, for both a lumpsum and a sip order, an amount, a label, and a
 * status group of layout, image and text; the sip side adds a date and its label. inflate creates
 * the tree and looks each view up by id in a fixed order. It builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.viewutil.ViewLookup;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class OrderFundDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView fundNameText;

  @NonNull
  public final TextView lumpsumAmountText;

  @NonNull
  public final TextView lumpsumLabelText;

  @NonNull
  public final ImageView lumpsumStatusImage;

  @NonNull
  public final LinearLayout lumpsumStatusLayout;

  @NonNull
  public final TextView lumpsumStatusText;

  @NonNull
  public final TextView sipAmountText;

  @NonNull
  public final TextView sipDateLabelText;

  @NonNull
  public final TextView sipDateText;

  @NonNull
  public final TextView sipLabelText;

  @NonNull
  public final ImageView sipStatusImage;

  @NonNull
  public final LinearLayout sipStatusLayout;

  @NonNull
  public final TextView sipStatusText;

  public OrderFundDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView fundNameText,
      @NonNull TextView lumpsumAmountText, @NonNull TextView lumpsumLabelText,
      @NonNull ImageView lumpsumStatusImage, @NonNull LinearLayout lumpsumStatusLayout,
      @NonNull TextView lumpsumStatusText, @NonNull TextView sipAmountText,
      @NonNull TextView sipDateLabelText, @NonNull TextView sipDateText,
      @NonNull TextView sipLabelText, @NonNull ImageView sipStatusImage,
      @NonNull LinearLayout sipStatusLayout, @NonNull TextView sipStatusText) {
    this.rootView = rootView;
    this.fundNameText = fundNameText;
    this.lumpsumAmountText = lumpsumAmountText;
    this.lumpsumLabelText = lumpsumLabelText;
    this.lumpsumStatusImage = lumpsumStatusImage;
    this.lumpsumStatusLayout = lumpsumStatusLayout;
    this.lumpsumStatusText = lumpsumStatusText;
    this.sipAmountText = sipAmountText;
    this.sipDateLabelText = sipDateLabelText;
    this.sipDateText = sipDateText;
    this.sipLabelText = sipLabelText;
    this.sipStatusImage = sipStatusImage;
    this.sipStatusLayout = sipStatusLayout;
    this.sipStatusText = sipStatusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with attachToParent false, so parent only supplies layout params and the
   * caller must add getRoot() to a container itself. parent is not marked NonNull and may be null;
   * the root then gets no layout params derived from a parent.
   */
  @NonNull
  public static OrderFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.order_fund_detail, parent, false);
    // A missing child leaves the block with its id set.
    int id;
    // The lookups run top to bottom. For example, if lumpsumAmountTv and sipDateTv are both
    // absent, the break happens at lumpsumAmountTv, and only that id appears in the message.
    missingId: {
      id = R.id.fundNameTv;
      TextView fundNameText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (fundNameText == null) {
        break missingId;
      }

      id = R.id.lumpsumAmountTv;
      TextView lumpsumAmountText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lumpsumAmountText == null) {
        break missingId;
      }

      id = R.id.lumpsumLabelTv;
      TextView lumpsumLabelText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lumpsumLabelText == null) {
        break missingId;
      }

      // The lumpsum status image, layout and text are three separate ids, and each one is
      // required.
      id = R.id.lumpsumOrderStatusImage;
      ImageView lumpsumStatusImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (lumpsumStatusImage == null) {
        break missingId;
      }

      id = R.id.lumpsumOrderStatusLr;
      LinearLayout lumpsumStatusLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (lumpsumStatusLayout == null) {
        break missingId;
      }

      id = R.id.lumpsumOrderStatusText;
      TextView lumpsumStatusText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lumpsumStatusText == null) {
        break missingId;
      }

      // The sip lookups mirror the lumpsum ones but add a date and its label, which makes seven
      // views on this side against six.
      id = R.id.sipAmountTv;
      TextView sipAmountText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (sipAmountText == null) {
        break missingId;
      }

      id = R.id.sipDateLabelTv;
      TextView sipDateLabelText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (sipDateLabelText == null) {
        break missingId;
      }

      id = R.id.sipDateTv;
      TextView sipDateText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (sipDateText == null) {
        break missingId;
      }

      id = R.id.sipLabelTv;
      TextView sipLabelText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (sipLabelText == null) {
        break missingId;
      }

      id = R.id.sipOrderStatusImage;
      ImageView sipStatusImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (sipStatusImage == null) {
        break missingId;
      }

      id = R.id.sipOrderStatusLr;
      LinearLayout sipStatusLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (sipStatusLayout == null) {
        break missingId;
      }

      id = R.id.sipOrderStatusText;
      TextView sipStatusText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (sipStatusText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's top element
      // to be a FrameLayout; otherwise ClassCastException is thrown instead of the missing-view
      // exception.
      return new OrderFundDetailBinding((FrameLayout) rootView, fundNameText, lumpsumAmountText,
          lumpsumLabelText, lumpsumStatusImage, lumpsumStatusLayout, lumpsumStatusText,
          sipAmountText, sipDateLabelText, sipDateText, sipLabelText, sipStatusImage,
          sipStatusLayout, sipStatusText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
