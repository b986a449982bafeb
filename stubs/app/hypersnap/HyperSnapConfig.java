// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK's configuration as the app's code names
// it. Nothing configures sensor biometrics here, so they stay off.
package app.hypersnap;

public class HyperSnapConfig {
    private static final HyperSnapConfig INSTANCE = new HyperSnapConfig();

    public final Params params = new Params();

    public static HyperSnapConfig getInstance() {
        return INSTANCE;
    }

    public static class Params {
        private boolean shouldUseSensorBiometrics = false;

        public boolean isShouldUseSensorBiometrics() {
            return shouldUseSensorBiometrics;
        }

        public void setShouldUseSensorBiometrics(boolean shouldUseSensorBiometrics) {
            this.shouldUseSensorBiometrics = shouldUseSensorBiometrics;
        }
    }
}
