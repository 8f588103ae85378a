package wallpaper.pager

interface PagerCallback {

	/**
	 * 页面静止
	 */
	fun onPageIdle()

	/**
	 * 页面选中
	 *
	 * @param isNext 是否是下一个页面
	 * @param offset 页面偏移量
	 */
	fun onPageSelected(isNext: Boolean, offset: Int)

	/**
	 * 页面滚动
	 */
	fun onPageScrolled(position: Int, toNext: Boolean)
}
