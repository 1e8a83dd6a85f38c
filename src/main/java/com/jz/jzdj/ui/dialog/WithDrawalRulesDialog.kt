/*
 * Shows the withdrawal rules as a numbered list in a centred, full-width dialog. onCreate sets up
 * a linear list with one String row type, fills it from rules.list, and lets the confirm text
 * dismiss the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.data.response.WithDrawalRules
import com.jz.jzdj.databinding.DialogWithDrawalRulesBinding
import com.jz.jzdj.databinding.LayoutMineIncomeRulesItemBinding
import ext.setDebouncedClickListener

/**
 * Lists the withdrawal rules, numbered from 1; the confirm text closes it. The rules are those
 * given at construction.
 */
class WithDrawalRulesDialog(context: Context, val rules: WithDrawalRules) :
    AppCompatDialog(context, R.style.dialog) {

    val binding: DialogWithDrawalRulesBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_with_drawal_rules, null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // The attributes are assigned back to the window so that the full-width change takes
        // effect.
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        binding.rulesList.linear().setup {
            // Each model is bound through this single String row type, so rules.list is expected
            // to hold strings.
            addType<String>(R.layout.layout_mine_income_rules_item)
            onBind {
                val item = getBinding<LayoutMineIncomeRulesItemBinding>()
                // modelPosition starts at zero, so the third rule is shown as "3.".
                item.count.text = "${modelPosition + 1}."
                item.rule.text = getModel<String>()
            }
        }.models = rules.list
        binding.okText.setDebouncedClickListener { dismiss() }
    }
}
