/*
 * Runs the sign-up screen: the user enters an email, a password and an emailed verification code,
 * and must tick the privacy option before the account is created through UserViewModel. The
 * verify-code button asks the view model to send a code for the "register" purpose and, on
 * success, hides itself while CodeCountDownTimer counts down a minute on a text view. Both network
 * calls show the progress bar until their LiveData answers, then toast any server message. A -2
 * answer from either call offers to jump to LoginActivity with the email prefilled. Field errors
 * are set by validation and cleared by text watchers as soon as the user edits that field.
 */
package com.dornetec.resplash.ui.login

import com.dornetec.resplash.BuildConfig
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityRegisterBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.TBKSignUtil
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.showRegisterSuccessToLoginDialog
import com.dornetec.resplash.util.showUserExistToLoginDialog
import com.dornetec.resplash.util.toast
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity(R.layout.activity_register) {

    /**
     * Supplied by Koin and exposed to BaseActivity through the override, together with the binding
     * below.
     */
    override val viewModel: UserViewModel by viewModel()
    override val binding: ActivityRegisterBinding by viewBinding(CreateMethod.BIND)

    /**
     * Kept so onDestroy can cancel it; a new instance is assigned each time a code is sent
     * successfully.
     */
    private var codeCountDownTimer: CodeCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle(getString(R.string.register))
            setDisplayHomeAsUpEnabled(true)
        }

        // A caller may pass the email as "username"; the cursor is moved to the end of the
        // prefilled text.
        intent.getStringExtra("username")?.let {
            binding.emailTextInputLayout.editText?.apply {
                setText(it)
                setSelection(text.length)
            }
        }

        binding.loginButton.setOnClickListener {
            doRegister()
        }

        binding.verifyCodeButton.setOnClickListener {
            loadVerifyCode()
        }

        // Each watcher clears only its own field's error on any change, so stale messages
        // disappear while typing without re-running validation.
        binding.emailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.emailTextInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.passwordTextInputLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.passwordTextInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.verifyTextInputLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.verifyTextInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The URL is built from the configured API base, so the page follows whatever server the
        // build points at.
        binding.tvAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("extra_web_title", getString(R.string.user_agreement))
            intent.putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html")
            startActivity(intent)
        }

        binding.tvPrivacy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("extra_web_title", getString(R.string.privacy_policy))
            intent.putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html")
            startActivity(intent)
        }
    }

    /**
     * Validates all three fields before checking any result, so every error appears at once rather
     * than one per tap.
     */
    private fun doRegister() {
        val email = binding.emailTextInputLayout.editText?.text?.toString() ?: ""
        binding.emailTextInputLayout.error = when {
            email.isBlank() -> getString(R.string.blank_email_error)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.invalid_email_error)
            else -> null
        }
        val password = binding.passwordTextInputLayout.editText?.text?.toString() ?: ""
        binding.passwordTextInputLayout.error = when {
            password.isBlank() -> getString(R.string.blank_password_error)
            // For example, "abc12" is not blank but has length 5, so it gets the invalid-password
            // message.
            password.length < 6 -> getString(R.string.invalid_password_error)
            else -> null
        }
        val verify = binding.verifyTextInputLayout.editText?.text?.toString() ?: ""
        binding.verifyTextInputLayout.error = when {
            verify.isBlank() -> getString(R.string.blank_code_error)
            // A code such as "123" (length 3) is rejected here; any length of 4 or more passes,
            // with no check on characters.
            verify.length < 4 -> getString(R.string.invalid_code_error)
            else -> null
        }
        // Registration only proceeds when all three error slots were left null by the checks
        // above.
        if (binding.emailTextInputLayout.error == null && binding.passwordTextInputLayout.error == null && binding.verifyTextInputLayout.error == null) {
            if (binding.privacyRadioButton.isChecked) {
                doRealRegister(email, password, verify)
                // The flag is written as soon as the request is started, without waiting for the
                // server's answer.
                sharedPreferencesRepository.sharedPreferences.edit().putInt("new_privacy", 1).apply()
            } else {
                toast(R.string.need_agree_privacy)
            }
        }
    }

    private fun doRealRegister(username: String, password: String, verifyCode: String) {
        binding.progressBar.visibility = View.VISIBLE
        // The value TBKSignUtil.passwordMd5Encode returns is what goes to the server; the raw
        // password is kept for the login hand-off.
        val passwordEncode = TBKSignUtil.passwordMd5Encode(password)
        viewModel.registerUser(username, passwordEncode, verifyCode).observe(this, { response ->
            val intent = Intent(this, LoginActivity::class.java)
            // Only 0 and -2 lead to a dialog; any other code just falls through to the message
            // toast below.
            when (response.code) {
                0 -> {
                    showRegisterSuccessToLoginDialog {
                        // On success LoginActivity receives the email plus both the raw and the
                        // encoded password.
                        intent.putExtra("username", username)
                        intent.putExtra("password", password)
                        intent.putExtra("passwordEncode", passwordEncode)
                        startActivity(intent)
                    }
                }
                // -2: the account already exists, offer to log in instead
                -2 -> {
                    showUserExistToLoginDialog {
                        intent.putExtra("username", username)
                        startActivity(intent)
                    }
                }
            }
            // The server message is shown for every code, including success, and the progress bar
            // is hidden afterwards in all cases.
            response.message?.let { msg ->
                toast(msg)
            }
            binding.progressBar.visibility = View.GONE
        })
    }

    /**
     * Only the email is validated here; password and code fields are left untouched.
     */
    private fun loadVerifyCode() {
        val email = binding.emailTextInputLayout.editText?.text?.toString() ?: ""
        binding.emailTextInputLayout.error = when {
            email.isBlank() -> getString(R.string.blank_email_error)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.invalid_email_error)
            else -> null
        }
        // Repeats the same blank and pattern checks that just set the error, so the request runs
        // only when that error is null.
        if (isEmailValid(email)) {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.getVerifyCode(email, "register").observe(this, { response ->
                when (response.code) {
                    0 -> {
                        // Hide the button while the resend countdown runs
                        binding.verifyCodeButton.visibility = View.INVISIBLE
                        // 60 000 ms total with a 1 000 ms tick; with 42 500 ms left the label
                        // shows 42 because of integer division.
                        codeCountDownTimer = CodeCountDownTimer(
                            1000 * 60, 1000,
                            binding.codeTimeTextView,
                            binding.verifyCodeButton
                        )
                        codeCountDownTimer?.start()
                    }
                    -2 -> {
                        showUserExistToLoginDialog {
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("username", email)
                            startActivity(intent)
                        }
                    }
                }
                response.message?.let { msg ->
                    toast(msg)
                }
                binding.progressBar.visibility = View.GONE
            })
        }
    }

    /**
     * Returns true only for a non-blank string that matches the platform's email pattern.
     */
    private fun isEmailValid(email: String): Boolean {
        return !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer no longer writes into the views of a destroyed
        // activity.
        codeCountDownTimer?.cancel()
        codeCountDownTimer = null
    }

    /**
     * A nested, not inner, class, so it holds only the two views it is given and no reference to
     * the activity.
     */
    class CodeCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val codeTimeTextView: TextView,
        private val verifyCodeButton: MaterialButton
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // INVISIBLE earlier kept the button's layout space, so showing it again here does not
            // shift the surrounding views.
            verifyCodeButton.text = "重新获取"
            verifyCodeButton.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Writes the whole seconds remaining followed by the fixed suffix text on each
            // one-second tick.
            codeTimeTextView.text = (millisUntilFinished / 1000).toString() + "秒后再发送"
        }
    }
}
