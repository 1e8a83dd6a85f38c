package app.ad

import android.content.Context
import adrequest.AdRequest2

interface AdLoader {

    fun loadRewardVideoAd(context: Context, request: AdRequest2) : Unit
}
