/*
 * Privacy consent dialog that cannot be cancelled and sizes itself from the screen height. It
 * turns fixed character ranges of two string resources into links, and each range sends clicks to
 * a different listener. The agree and disagree buttons only report the choice through callback, so
 * dismissing is left to the caller.
 */
package dialog

import ads.AdSdkHelper
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ad.AppUtils2
import app.ad.RewardAdProvider
import app.image.AppHelper
import app.image.AppLog2
import com.jz.htdj.R
import com.jz.jzdj.databinding.DialogPrivacyBinding
import setting.SettingLinkListener
import ui.tab.LinkSpan
import com.blankj.utilcode.util.BarUtils

class PrivacyDialog(context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var binding: DialogPrivacyBinding

    var callback: PrivacyCallback? = null

    init {
        // Inflated in init so that binding exists before onCreate sets it as the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        setCancelable(false)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        val screenHeight = context.applicationContext.resources.displayMetrics.heightPixels.toFloat()
        // Height is the status bar plus the screen height minus 200dp: with a 2000px screen, an
        // 80px status bar and 600px for 200dp, lp.height is 1480.
        lp.height = ((BarUtils.getStatusBarHeight() + screenHeight).toInt() - AppHelper.dpToPx(200F)).toInt()
        window?.attributes = lp
        // Neither button dismisses the dialog. With a null callback taps do nothing, and
        // setCancelable(false) blocks closing with the back key.
        binding.btnAgree.setOnClickListener{
             callback?.onChecked(true)
        }
        binding.disagreeTv.setOnClickListener {
            callback?.onChecked(false)
        }

        val userAgreementSpan = LinkSpan().apply {
            listener = RewardAdProvider
        }
        val privacyPolicySpan = LinkSpan().apply {
            listener = AppUtils2
        }
        val childrenPrivacySpan = LinkSpan().apply {
            listener = AppLog2()
        }
        val sdkListSpan = LinkSpan().apply {
            listener = AdSdkHelper()
        }
        val settingSpan = LinkSpan().apply {
            listener = SettingLinkListener()
        }
        var firstAgreement=context?.getString(R.string.privacy_one)
        val firstAgreementString = SpannableString(firstAgreement)
        // Offsets are fixed character positions in privacy_one, and a shorter string makes setSpan
        // throw IndexOutOfBoundsException, so editing that text means moving these ranges.
        firstAgreementString.setSpan(userAgreementSpan, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstAgreementString.setSpan(privacyPolicySpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstAgreementString.setSpan(childrenPrivacySpan, 104, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstAgreementString.setSpan(sdkListSpan, 25, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstAgreementString.setSpan(settingSpan, 38, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacyOneTv.text = firstAgreementString
        // Without LinkMovementMethod, taps on the text are not delivered to the spans.
        binding.privacyOneTv.movementMethod = LinkMovementMethod.getInstance()
        // 添加点击事件
        var secondAgreement = context?.getString(R.string.privacy_two)
        val secondAgreementString = SpannableString(secondAgreement)
        // The same span objects are reused, so a link in either text calls the same listener;
        // these ranges refer to privacy_two and leave out the children's privacy link.
        secondAgreementString.setSpan(userAgreementSpan, 31, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        secondAgreementString.setSpan(privacyPolicySpan, 38, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        secondAgreementString.setSpan(sdkListSpan, 45, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        secondAgreementString.setSpan(settingSpan, 58, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacyTwoTv.text = secondAgreementString
        binding.privacyTwoTv.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val defaultCode = 0x00
    }

    interface PrivacyCallback {
        fun onChecked(isChecked: Boolean)
    }
}
