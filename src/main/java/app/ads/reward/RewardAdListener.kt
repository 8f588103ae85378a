/*
 * Declares the reward-ad lifecycle hooks; only onError carries a detail message.
 */
package app.ads.reward

interface RewardAdListener {

     fun onReward()

     fun onLoadEnd()

     fun onNormal()

     fun onClick()

     fun onClose()

     fun onError(error: String)

     fun onLoadSuccess()
}
