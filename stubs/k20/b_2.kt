// k20.b_2: the app's R8 name for FlutterInjector. b_2.a() = instance(); `.a.d.b` in the app's code reads
// flutterLoader().findAppBundlePath().
package k20

import io.flutter.FlutterInjector

class b_2 private constructor(private val injector: FlutterInjector) {
    class Loader(private val injector: FlutterInjector) {
        val d: AppInfo get() = AppInfo(injector.flutterLoader().findAppBundlePath())
    }

    class AppInfo(@JvmField val b: String)

    val a: Loader get() = Loader(injector)

    companion object {
        @JvmStatic
        fun a(): b_2 = b_2(FlutterInjector.instance())
    }
}
