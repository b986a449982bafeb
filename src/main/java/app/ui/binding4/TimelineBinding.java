/*
 * Holds a LinearLayout root with a title, a subtitle, a TimelineView and two further views typed
 * as plain View. The short constructor looks the two extra views up under the root by ID, while
 * the long one takes them as arguments. The short constructor does not check the results of its
 * lookups.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.vipulasri.timelineview.TimelineView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TimelineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TimelineView timeline;

  /**
   * Typed as View, so callers must cast it before using any text-specific methods.
   */
  @NonNull
  public final View textTimelineTitle;

  @NonNull
  public final View textTimelineMessage;

  public TimelineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.timeline = timeline;
    // Both lookups search rootView by ID and store their results unchecked.
    this.textTimelineTitle = ViewBindings.findChildViewById(rootView, R.id.textTimelineTitle);
    this.textTimelineMessage = ViewBindings.findChildViewById(rootView, R.id.textTimelineMessage);
  }

  /**
   * Takes all six views directly; no lookup runs.
   */
  public TimelineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull TimelineView timeline, @NonNull View textTimelineTitle, @NonNull View textTimelineMessage) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.timeline = timeline;
    this.textTimelineTitle = textTimelineTitle;
    this.textTimelineMessage = textTimelineMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
