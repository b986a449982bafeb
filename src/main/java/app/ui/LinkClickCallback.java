package app.ui;

/**
 * Receives taps on links in text made clickable by textutils.applyLinks (through ClickableURLSpan).
 * A Java interface so implementations may take the url as String or String?: the span passes the
 * link's raw href, which may be null.
 */
public interface LinkClickCallback {
    void onLinkClick(String url);
}
