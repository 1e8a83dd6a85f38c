package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.text.AgreementTextHelper
import com.jz.htdj.R
import com.jz.jzdj.databinding.ActivityLoginPrivacyBinding

/**
 * Opened by the one-key login page when its login button is pressed while the agreement box is
 * unchecked: shows the agreement text with its links, and the button closes the page again.
 */
class LoginPrivacyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val checkTxt = binding.root.findViewById<TextView>(R.id.check_txt)
        checkTxt.movementMethod = LinkMovementMethod.getInstance()
        AgreementTextHelper.setAgreementText(checkTxt)
        binding.root.findViewById<View>(R.id.btn_yes).setOnClickListener { finish() }
    }
}
