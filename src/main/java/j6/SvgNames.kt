package j6

/** The name the code gives AndroidSVG's SVG document (com.caverock.androidsvg.SVG). */
typealias f_2 = com.caverock.androidsvg.SVG
