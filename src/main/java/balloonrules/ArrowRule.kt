// Balloon's ArrowOrientationRules under the name the app's merged code gives it.
package balloonrules

typealias ArrowRule = com.skydoves.balloon.ArrowOrientationRules
