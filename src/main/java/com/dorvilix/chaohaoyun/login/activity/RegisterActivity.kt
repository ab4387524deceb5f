/*
 * Sets up a registration screen with three included input rows for contact, user name and company
 * name, each made of a checkbox and an edit text. bindViews runs from initView and takes each
 * row's checkbox and edit text out of the binding. It gives each row its own selector drawable and
 * hint, and it ties each edit text's focus to its checkbox's checked state. init only sets the
 * title.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.login.R
import com.dorvilix.chaohaoyun.login.databinding.RegisterActivityBinding
import com.dorvilix.chaohaoyun.login.viewmodel.RegisterViewModel

/**
 * 注册页面
 */
class RegisterActivity : BaseActivity<RegisterActivityBinding, RegisterViewModel>() {

    /**
     * These six are assigned only in bindViews, so reading them before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cContactCheckBox: CheckBox
    lateinit var cContactEditText: EditText
    lateinit var cUserNameCheckBox: CheckBox
    lateinit var cUserNameEditText: EditText
    lateinit var cCompanyNameCheckBox: CheckBox
    lateinit var cCompanyNameEditText: EditText

    private fun bindViews() {
        cContactCheckBox = binding.registerOwnerContact.includeNormalInputCheckbox
        cUserNameCheckBox = binding.registerOwnerUserName.includeNormalInputCheckbox
        cCompanyNameCheckBox = binding.registerOwnerCompany.includeNormalInputCheckbox

        cContactEditText = binding.registerOwnerContact.includeNormalInputEdit
        cUserNameEditText = binding.registerOwnerUserName.includeNormalInputEdit
        cCompanyNameEditText = binding.registerOwnerCompany.includeNormalInputEdit

        // Each row gets its own selector, and the focus listeners below drive its checked state.
        cContactCheckBox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.selector_phone_input_checkbox)
        cUserNameCheckBox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.selector_register_user_name_checkbox)
        cCompanyNameCheckBox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.selector_register_company_name_checkbox)

        cContactEditText.hint = getString(com.dorvilix.chaohaoyun.base.R.string.str_register_contact_hint)
        cUserNameEditText.hint = getString(com.dorvilix.chaohaoyun.base.R.string.str_register_user_name_hint)
        cCompanyNameEditText.hint = getString(com.dorvilix.chaohaoyun.base.R.string.str_register_company_hint)

        // The checked state mirrors focus, so only the row being edited shows its selector's
        // checked state, and leaving a field unchecks it again.
        cContactEditText.setOnFocusChangeListener { v, hasFocus ->
            cContactCheckBox.isChecked = hasFocus
        }

        cUserNameEditText.setOnFocusChangeListener { v, hasFocus ->
            cUserNameCheckBox.isChecked = hasFocus
        }

        cCompanyNameEditText.setOnFocusChangeListener { v, hasFocus ->
            cCompanyNameCheckBox.isChecked = hasFocus
        }
    }

    override fun init() {
        setupTitleBar("注册", false)
    }

    override fun initView() {
        bindViews()
    }

}
