// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), not served here: the platform-views
// controller as the app names it; a ViewEntry is one platform view shown in Flutter, by its view id.
package platformviews;

public class PlatformViewController {
    public static class ViewEntry {
        public final int id;

        public ViewEntry(int id) {
            this.id = id;
        }
    }
}
