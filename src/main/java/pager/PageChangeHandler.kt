package pager

/** The pager attacher the dot indicators are tied to a ViewPager2 with (scrollingpagerindicator). */
typealias PageChangeHandler = ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
