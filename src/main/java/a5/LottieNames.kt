package a5

// Obfuscated names of Lottie's listener and composition.
typealias h0_2<T> = com.airbnb.lottie.LottieListener<T>
typealias h_2 = com.airbnb.lottie.LottieComposition
