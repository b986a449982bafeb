// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), not served here: its platform-views
// controller (obfuscated n_2), which holds the platform-views channel to Dart; a is its per-view helper,
// whose this$0 is the controller that made it.
package io.flutter.plugin.platform;

import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;

public class n_2 {
    /** The platform-views channel; null until the controller is attached to an engine. */
    public PlatformViewsChannel g;

    /**
     * finishFrame: ends a frame by removing the overlay layers and hiding the platform views that
     * the frame did not draw. The stand-in keeps no overlay layers or views, so none are left over.
     */
    public void c(boolean isFrameRenderedUsingImageReaders) {
    }

    public static class a {
        public final n_2 this$0;

        public a(n_2 controller) {
            this.this$0 = controller;
        }
    }
}
