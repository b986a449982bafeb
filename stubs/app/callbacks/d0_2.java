// Stand-in for CameraX (camera-camera2, not served): Camera2CameraImpl under its R8 name d0_2, on the
// CameraImpl stand-in. e is its internal state (e_2 names the states the merged callbacks compare
// with); F and G are tryForceOpenCameraDevice and tryOpenCameraDevice. f_2 is its device StateCallback
// (c() = shouldActiveResume) with its ScheduledReopen b_2 (b = cancelled); c_2 is its
// CameraAvailability callback. Without a camera service no device opens, so opening leaves the
// camera pending.
package app.callbacks;

import java.util.concurrent.Executor;

public class d0_2 extends CameraImpl {
    public static final class e_2 {
        public static final InternalState PENDING_OPEN = InternalState.PENDING_OPEN;
        public static final InternalState REOPENING = InternalState.REOPENING;
    }

    public static class f_2 {
        public final d0_2 this$0;
        public boolean shouldActiveResume;

        public f_2(d0_2 camera) {
            this.this$0 = camera;
        }

        public boolean c() {
            return shouldActiveResume;
        }

        public static final class b_2 {
            public final f_2 this$1;
            public boolean b;

            public b_2(f_2 callback) {
                this.this$1 = callback;
            }
        }
    }

    public static final class c_2 {
        public final d0_2 this$0;

        public c_2(d0_2 camera) {
            this.this$0 = camera;
        }
    }

    public d0_2(Executor executor) {
        super(executor);
    }

    public InternalState getE() {
        return state;
    }

    public void F(boolean fromScheduledReopen) {
        G(fromScheduledReopen);
    }

    public void G(boolean fromScheduledReopen) {
        transitionTo(InternalState.OPENING);
        transitionTo(InternalState.PENDING_OPEN);
    }
}
