package garrovel

/**
 * Footer rows plus a timer value; either may be null.
 */
data class FooterData(
	@rg.b_2("list")
	val list: ArrayList<FooterItem>? = null,

	@rg.b_2("timer")
	val timer: Int? = null
)
