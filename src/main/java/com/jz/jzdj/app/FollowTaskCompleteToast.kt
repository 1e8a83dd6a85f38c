/*
 * When invoked, shows a short centered toast with a custom coin-count view. Being a () -> Unit, an
 * instance can be passed wherever a no-argument callback is expected.
 */
package com.jz.jzdj.app

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.jz.jzdj.databinding.ToastFollowTaskCompleteBinding
import app.ad.AppUtils2

class FollowTaskCompleteToast(private val count: Int?) : () -> Unit {
    override fun invoke() {
        val toast = Toast(AppUtils2.getAppContext())
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        // The view is inflated with no parent; for example, with count 5 the coin text reads +5.
        val binding =
            ToastFollowTaskCompleteBinding.inflate(LayoutInflater.from(AppUtils2.getAppContext()))
        // A null count leaves the amount blank.
        binding.coinCount.text = count?.let { "+$it" }.orEmpty()
        toast.view = binding.root
        toast.show()
    }

}
