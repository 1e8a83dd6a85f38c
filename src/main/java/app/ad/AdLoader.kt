/*
 * Contract for starting a rewarded video ad load from a request.
 */
package app.ad

import android.content.Context
import adcore.AdRequest2

interface AdLoader {

    fun loadRewardVideoAd(context: Context, request: AdRequest2) : Unit
}
