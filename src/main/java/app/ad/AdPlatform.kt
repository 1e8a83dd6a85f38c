/*
 * Hooks an ad platform implements to initialise, show and close ads.
 */
package app.ad

interface AdPlatform {
    /**
     * 初始化广告平台
     */
    fun init(): Unit

    /**
     * 显示广告
     */
    fun show()

    /**
     * 关闭广告
     */
    fun close()

}
