// Balloon's ArrowOrientation under its R8 name a_2.
package com.skydoves.balloon

typealias a_2 = ArrowOrientation
