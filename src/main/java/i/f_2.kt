package i

/** The shrunk name the code uses for AppCompat's SupportMenuInflater (new f_2(context) inflates menus). */
typealias f_2 = androidx.appcompat.view.SupportMenuInflater
