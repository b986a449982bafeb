package androidx.room

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor

// Library members under the names the merged classes of this package call them by.

/** CoroutineContext.get. */
internal fun <E : CoroutineContext.Element> CoroutineContext.b(key: CoroutineContext.Key<E>): E? = get(key)

/** SerialDescriptor.getElementName. */
internal fun SerialDescriptor.f(index: Int): String = getElementName(index)

/** SerialDescriptor.serialName. */
internal fun SerialDescriptor.i(): String = serialName

/** ByteString.byteAt. */
internal fun com.google.crypto.tink.shaded.protobuf.ByteString.d(index: Int): Byte = byteAt(index)

// Balloon's members under the R8 names the merged arrow layout (n_2 kind 3) reads them by. The builder,
// the body binding and three helpers are private in the served Balloon 1.6.4, so they are reached
// by their library names through reflection.

private fun com.skydoves.balloon.Balloon.privateField(name: String): Any? =
    com.skydoves.balloon.Balloon::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun com.skydoves.balloon.Balloon.callPrivate(name: String, vararg args: android.view.View): Any? =
    com.skydoves.balloon.Balloon::class.java
        .getDeclaredMethod(name, *Array(args.size) { android.view.View::class.java })
        .also { it.isAccessible = true }
        .invoke(this, *args)

/** Balloon.builder. */
internal val com.skydoves.balloon.Balloon.b_5: com.skydoves.balloon.Balloon.Builder
    get() = privateField("builder") as com.skydoves.balloon.Balloon.Builder

/** Balloon.bodyWindow. */
internal val com.skydoves.balloon.Balloon.d: android.widget.PopupWindow get() = bodyWindow

/** Balloon.binding. */
internal val com.skydoves.balloon.Balloon.c_4: com.skydoves.balloon.databinding.BalloonLayoutBodyBinding
    get() = privateField("binding") as com.skydoves.balloon.databinding.BalloonLayoutBodyBinding

/** Balloon.initializeBalloonContent. */
internal fun com.skydoves.balloon.Balloon.j() {
    callPrivate("initializeBalloonContent")
}

/** Balloon.getArrowConstraintPositionX. */
internal fun com.skydoves.balloon.Balloon.e(anchor: android.view.View): Float =
    callPrivate("getArrowConstraintPositionX", anchor) as Float

/** Balloon.getArrowConstraintPositionY. */
internal fun com.skydoves.balloon.Balloon.g(anchor: android.view.View): Float =
    callPrivate("getArrowConstraintPositionY", anchor) as Float

/** The body binding's arrow and card views. */
internal val com.skydoves.balloon.databinding.BalloonLayoutBodyBinding.arrow: android.widget.ImageView get() = balloonArrow
internal val com.skydoves.balloon.databinding.BalloonLayoutBodyBinding.card: android.view.View get() = balloonCard

/** Balloon.Builder's arrow settings: r the orientation rules, s the orientation, W right-to-left, o the arrow size, m whether the arrow shows. */
internal val com.skydoves.balloon.Balloon.Builder.r: com.skydoves.balloon.ArrowOrientationRules get() = arrowOrientationRules
internal var com.skydoves.balloon.Balloon.Builder.s: com.skydoves.balloon.ArrowOrientation
    get() = arrowOrientation
    set(value) {
        setArrowOrientation(value)
    }
internal val com.skydoves.balloon.Balloon.Builder.W: Boolean get() = isRtlLayout
internal val com.skydoves.balloon.Balloon.Builder.o: Int get() = arrowSize
internal val com.skydoves.balloon.Balloon.Builder.m: Boolean get() = isVisibleArrow
