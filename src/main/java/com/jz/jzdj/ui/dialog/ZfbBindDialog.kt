/*
 * Shows a bottom sheet that collects a real name, an account and a verification code, on either a
 * phone page (`bindType` 0) or an email page (`bindType` 1) held in a non-swipeable pager. Text
 * watchers keep one flag per field, and `updateSubmitButton` uses the flags for the current page
 * to switch the submit button between active and greyed styles. The send-code and submit clicks
 * validate the current page's fields and forward the values to `OnBindListener`. Callers should
 * set `isBound`, `bindType` and `listener` before showing the sheet, and start the matching
 * countdown timer after a code is sent.
 */
package com.jz.jzdj.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogZfbBindBinding
import com.jz.jzdj.databinding.ViewZfbBindEmailBinding
import com.jz.jzdj.databinding.ViewZfbBindPhoneBinding
import com.lib.common.ext.showToast
import ext.setDebouncedClickListener

class ZfbBindDialog(context: AppCompatActivity) : BottomSheetDialog(context, R.style.BottomSheetStyle) {
    val activity: AppCompatActivity = context
    /**
     * 0 selects the phone page and 1 the email page. The value is also the pager index and the
     * `type` passed to the listener.
     */
    var bindType = 0
    /**
     * Chooses the title and button texts in `updateTitles` and is forwarded to `onSubmitWithdraw`.
     * It is read at `onCreate`, so a later change needs another `updateTitles` call.
     */
    var isBound = false
    /**
     * Each flag records whether one input field is non-empty. The text watchers set the flags, and
     * `updateSubmitButton` reads them.
     */
    var hasPhoneInput = false
    var hasNameInput = false
    var hasCodeInput = false
    var hasEmailInput = false
    var hasEmailNameInput = false
    var hasEmailCodeInput = false
    lateinit var binding: DialogZfbBindBinding
    var listener: OnBindListener? = null

    lateinit var phoneBinding: ViewZfbBindPhoneBinding
    lateinit var emailBinding: ViewZfbBindEmailBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_zfb_bind, null, false)
        phoneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_zfb_bind_phone, null, false)
        emailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_zfb_bind_email, null, false)
    }

    /**
     * A 60-second cooldown that ticks every second. Each tick shows the whole seconds left and
     * disables the send button, e.g. 59,400 ms left shows "59s". `onFinish` restores the label and
     * enables the button. Nothing here starts it, so callers must call `start()`.
     */
    @JvmField
    val phoneTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            phoneBinding.tvGetYzm.text = "${(millisUntilFinished / 1000)}s"
            phoneBinding.tvGetYzm.isEnabled = false
        }

        override fun onFinish() {
            phoneBinding.tvGetYzm.text = "发送验证码"
            phoneBinding.tvGetYzm.isEnabled = true
        }
    }

    /**
     * Separate from `phoneTimer`, so each page keeps its own cooldown.
     */
    @JvmField
    val emailTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            emailBinding.tvGetYzm.text = "${(millisUntilFinished / 1000)}s"
            emailBinding.tvGetYzm.isEnabled = false
        }

        override fun onFinish() {
            emailBinding.tvGetYzm.text = "发送验证码"
            emailBinding.tvGetYzm.isEnabled = true
        }
    }

    /**
     * Changes only the button's look, since the submit click validates on its own. Only the flags
     * of the current `bindType` count: on the email page with all three email flags true, the
     * button looks active even if the phone page is empty.
     */
    fun updateSubmitButton() {
        if (bindType == 0) {
            if (hasPhoneInput && hasNameInput && hasCodeInput) {
                binding.tvWithDrawal.setTextColor(Color.parseColor("#333333"))
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ffe24d_ffd600_100)
            } else {
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            }
        } else {
            if (hasEmailInput && hasEmailNameInput && hasEmailCodeInput) {
                binding.tvWithDrawal.setTextColor(Color.parseColor("#333333"))
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ffe24d_ffd600_100)
            } else {
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    /**
     * Overwrites the submit button text, so it must run before anything else sets that text.
     */
    fun updateTitles() {
        if (isBound) {
            binding.tvWithDrawal.text = "绑定"
            binding.titleText.text = "绑定支付宝"
        } else {
            binding.tvWithDrawal.text = "继续提现"
            binding.titleText.text = "实名认证"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content is set first because the `design_bottom_sheet` lookup below only finds the
        // container that `BottomSheetDialog` wraps around the content.
        setContentView(binding.root)
        updateTitles()
        // Flips `bindType` before moving the pager, so `onPageSelected` restyles the button with
        // the new type.
        binding.bintTypeSwitch.setDebouncedClickListener {
            if (bindType == 0) {
                binding.bintTypeSwitch.text = "支付宝绑定手机号"
                bindType = 1
                binding.viewPager.currentItem = 1
            } else {
                binding.bintTypeSwitch.text = "支付宝绑定邮箱号"
                bindType = 0
                binding.viewPager.currentItem = 0
            }
        }

        // List order must match `bindType`: index 0 is the phone page and index 1 the email page.
        pages.add(phoneBinding.root)
        pages.add(emailBinding.root)

        // `instantiateItem` returns the page view itself, so `isViewFromObject` can compare by
        // reference.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            override fun isViewFromObject(view: View, any: Any): Boolean = view == any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }
        }

        // The first page follows whatever `bindType` was set before showing.
        binding.viewPager.currentItem = bindType
        binding.viewPager.setScanScroll(false)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateSubmitButton()
            }
        })

        // Each watcher updates its flag and restyles the button on every edit, including when text
        // is cleared.
        phoneBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasPhoneInput = !s.isNullOrEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        phoneBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasNameInput = !s.isNullOrEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        phoneBinding.etYzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasCodeInput = !s.isNullOrEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        emailBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasEmailInput = !s.isNullOrEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        emailBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasEmailNameInput = !s.isNullOrEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        emailBinding.etYzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasEmailCodeInput = !s.isNullOrEmpty()
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the account field is checked, after trimming. The name is forwarded untrimmed and
        // may be empty.
        phoneBinding.tvGetYzm.setDebouncedClickListener {
            if (phoneBinding.etPhone.text.trim().isEmpty()) {
                showToast("手机号不能为空")
            } else {
                listener?.onSendCode(bindType, phoneBinding.etPhone.text.toString(), phoneBinding.etName.text.toString())
            }
        }

        emailBinding.tvGetYzm.setDebouncedClickListener {
            if (emailBinding.etPhone.text.trim().isEmpty()) {
                showToast("邮箱号不能为空")
            } else {
                listener?.onSendCode(bindType, emailBinding.etPhone.text.toString(), emailBinding.etName.text.toString())
            }
        }

        // Checks name, account and code in that order, trimming each, and shows a toast for the
        // first empty one; e.g. a name of only spaces stops at the first check. Trimmed values go
        // to the listener, and the sheet is not dismissed here.
        binding.tvWithDrawal.setDebouncedClickListener {
            if (bindType == 0) {
                if (phoneBinding.etName.text.trim().isEmpty()) {
                    showToast("真实姓名不能为空")
                } else if (phoneBinding.etPhone.text.trim().isEmpty()) {
                    showToast("手机号不能为空")
                } else if (phoneBinding.etYzm.text.trim().isEmpty()) {
                    showToast("验证码不能为空")
                } else {
                    listener?.onSubmitWithdraw(phoneBinding.etPhone.text.toString().trim(), bindType, phoneBinding.etName.text.toString().trim(), phoneBinding.etYzm.text.toString().trim(), isBound)
                }
            } else {
                if (emailBinding.etName.text.trim().isEmpty()) {
                    showToast("真实姓名不能为空")
                } else if (emailBinding.etPhone.text.trim().isEmpty()) {
                    showToast("邮箱号不能为空")
                } else if (emailBinding.etYzm.text.trim().isEmpty()) {
                    showToast("验证码不能为空")
                } else {
                    listener?.onSubmitWithdraw(emailBinding.etPhone.text.toString().trim(), bindType, emailBinding.etName.text.toString().trim(), emailBinding.etYzm.text.toString().trim(), isBound)
                }
            }
        }

        // Clears the container's background so that only the layout's own background is drawn.
        window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
    }

    /**
     * Property initializers run during construction, so this list exists before `onCreate` fills
     * it, even though it is declared after `onCreate`.
     */
    val pages = ArrayList<View>()

    interface OnBindListener {
        // `type` is the `bindType` at click time; `phone` holds the phone number or the email
        // address.
        fun onSendCode(type: Int, phone: String, name: String)
        fun onSubmitWithdraw(account: String, type: Int, name: String, code: String, isBound: Boolean)
    }
}
