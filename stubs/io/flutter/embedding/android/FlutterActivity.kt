// Stand-in for the Flutter embedding: the activity hosting a Flutter engine. It asks the subclass for
// its engine in onCreate and shows an empty view, as no Dart UI runs here.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null
        private set

    open fun provideFlutterEngine(context: Context): FlutterEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = provideFlutterEngine(this)
        setContentView(FrameLayout(this))
    }
}
