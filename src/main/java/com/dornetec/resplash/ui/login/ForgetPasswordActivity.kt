/*
 * Lets a user reset a forgotten password by email: one button requests a verification code, and
 * another validates the form and submits the new password through UserViewModel. Both requests
 * return observable results that are watched with this activity as lifecycle owner, and each
 * response hides the progress bar and toasts its message. A successful code request hides the code
 * button and starts a one-minute CodeCountDownTimer that shows it again, and onDestroy cancels
 * that timer. A successful reset offers to open LoginActivity with the credentials prefilled.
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
import com.dornetec.resplash.databinding.ActivityForgetPasswordBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.TBKSignUtil
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.showModifyPasswordSuccessToLoginDialog
import com.dornetec.resplash.util.showNotRegisterToLoginDialog
import com.dornetec.resplash.util.toast
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordActivity : BaseActivity(R.layout.activity_forget_password) {

    override val viewModel: UserViewModel by viewModel()
    override val binding : ActivityForgetPasswordBinding by viewBinding(CreateMethod.BIND)

    /**
     * Null until the first successful code request, and set back to null in onDestroy after the
     * timer is cancelled.
     */
    var codeCountDownTimer : CodeCountDownTimer?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.forget_password)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.apply {
            // Despite its id, this button submits the password reset, not a login.
            loginButton.setOnClickListener {
                doForgetPassword()
            }

            verifyCodeButton.setOnClickListener {
                loadVerifyCode()
            }

            // Each of the four watchers clears its field's error as soon as the text changes, so a
            // message set by doForgetPassword or loadVerifyCode disappears once the user starts
            // editing that field.
            emailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        emailTextInputLayout.error = null
                    }
                }
            })

            passwordTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        passwordTextInputLayout.error = null
                    }
                }
            })

            againPasswordTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        againPasswordTextInputLayout.error = null
                    }
                }
            })

            verifyTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        verifyTextInputLayout.error = null
                    }
                }
            })

            // Both links open WebViewActivity with a title and a page URL built on
            // BuildConfig.API_BASE_URL, passed through the extra_web_title and extra_web_url keys.
            tvAgreement.setOnClickListener {
                val intent = Intent(this@ForgetPasswordActivity, WebViewActivity::class.java)
                intent.putExtra("extra_web_title", getString(R.string.user_agreement));
                intent.putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html");
                startActivity(intent)
            }
            tvPrivacy.setOnClickListener {
                val intent = Intent(this@ForgetPasswordActivity, WebViewActivity::class.java)
                intent.putExtra("extra_web_title", getString(R.string.privacy_policy));
                intent.putExtra("extra_web_url", BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html");
                startActivity(intent)
            }
        }
    }

    /**
     * Validates all four fields before deciding, so every invalid field shows its error at once
     * instead of stopping at the first one.
     */
    private fun doForgetPassword() {
        binding.apply {
            val username = emailTextInputLayout.editText?.text?.toString() ?: ""
            emailTextInputLayout.error = when {
                username.isBlank() -> getString(R.string.blank_email_error)
                !Patterns.EMAIL_ADDRESS.matcher(username).matches() -> getString(R.string.invalid_email_error)
                else -> null
            }

            val password = passwordTextInputLayout.editText?.text?.toString() ?: ""
            passwordTextInputLayout.error = when {
                password.isBlank() -> getString(R.string.blank_password_error)
                // Blank is checked first so an empty field gets the blank message; for example
                // "abc" is not blank but is shorter than 6, so it gets invalid_password_error.
                password.length < 6 -> getString(R.string.invalid_password_error)
                else -> null
            }

            val againPassword = againPasswordTextInputLayout.editText?.text?.toString() ?: ""
            againPasswordTextInputLayout.error = when {
                againPassword.isBlank() -> getString(R.string.blank_password_error)
                againPassword.length < 6 -> getString(R.string.invalid_password_error)
                // A mismatch is reported only after the repeat passes its own checks: with
                // password "abcdef" and repeat "abcdeg" the error is user_password_not_equals.
                againPassword != password -> getString(R.string.user_password_not_equals)
                else -> null
            }

            val verifyCode = verifyTextInputLayout.editText?.text?.toString() ?: ""
            verifyTextInputLayout.error = when {
                verifyCode.isBlank() -> getString(R.string.blank_code_error)
                // A code needs at least 4 characters; its content is not otherwise checked here.
                verifyCode.length < 4 -> getString(R.string.invalid_code_error)
                else -> null
            }

            // Reads back the errors just assigned, so this condition is the only gate before the
            // network call.
            if (emailTextInputLayout.error == null
                && passwordTextInputLayout.error == null
                && againPasswordTextInputLayout.error == null &&
                verifyTextInputLayout.error == null
            ) {
                doRealForgetPassword(username, password, verifyCode)
            }
        }
    }


    private fun doRealForgetPassword(
        username: String,
        password: String,
        verifyCode: String
    ) {
        // Shown here and hidden again in the observer on every response, whatever its code.
        binding.progressBar.visibility = View.VISIBLE
        //1.MD5加密
        val passwordEncode = TBKSignUtil.passwordMd5Encode(password)
        //2.请求修改密码
        val request = viewModel.modifyPassword(username, passwordEncode, verifyCode)
        // Code 0 means success; any other code only shows the message and hides the progress bar.
        request.observe(this, { response ->
            //处理修改密码Response
            if (response.code == 0) {
                //修改密码成功
                showModifyPasswordSuccessToLoginDialog {
                    // The intent carries the entered password alongside its encoded form so
                    // LoginActivity can prefill its fields.
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("username",username)//预先输入上用户名密码
                    intent.putExtra("password",password)//预先输入上用户名密码
                    intent.putExtra("passwordEncode",passwordEncode)//预先输入上用户名密码
                    startActivity(intent)
                }
            }
            // The server message is toasted for success and failure alike, and skipped only when
            // it is null.
            response.message?.let { this@ForgetPasswordActivity.toast(it) }
            binding.progressBar.visibility = View.GONE
        })
    }

    /**
     * 获取验证码
     */
    private fun loadVerifyCode() {
        // Only the email field is checked before a code is requested; the other fields keep
        // whatever errors they already show.
        val email = binding.emailTextInputLayout.editText?.text?.toString() ?: ""
        //1.检测邮箱合法性
        binding.emailTextInputLayout.error = when {
            email.isBlank() -> getString(R.string.blank_email_error)
            !Patterns.EMAIL_ADDRESS.matcher(email)
                .matches() -> getString(R.string.invalid_email_error)
            else -> null
        }

        //2.请求获取验证码
        if (isEmailValid(email)) {
            // Reached only when isEmailValid passes, which applies the same two conditions as the
            // error above, so the request goes out exactly when that error was set to null.
            binding.progressBar.visibility = View.VISIBLE
            val request =
                viewModel.getVerifyCode(email,"forget")
            request.observe(this, { response ->
                //处理验证码Response
                if (response.code == 0) {
                    binding.apply {
                        verifyCodeButton.visibility = View.INVISIBLE
                        // 60 * 1000 ms in total with a 1000 ms interval gives about one tick per
                        // second for a minute; the button is INVISIBLE rather than GONE, so it
                        // keeps its layout space while hidden.
                        codeCountDownTimer = CodeCountDownTimer(60 * 1000, 1000, codeTimeTextView, verifyCodeButton)
                        codeCountDownTimer?.start()
                    }
                }
                else if (response.code == -2) {//未注册
                    // Code -2 offers to open RegisterActivity with the email prefilled as the
                    // username; any other non-zero code only produces the toast below.
                    this@ForgetPasswordActivity.showNotRegisterToLoginDialog(){
                        val intent = Intent(this@ForgetPasswordActivity, RegisterActivity::class.java)
                        intent.putExtra("username",email)//预先输入上用户名
                        startActivity(intent)
                    }
                }
                response.message?.let { this@ForgetPasswordActivity.toast(it) }
                binding.progressBar.visibility = View.GONE
            })
        }
    }

    /**
     * Repeats the checks behind the email error in loadVerifyCode; a blank string fails before the
     * pattern is tried.
     */
    private  fun isEmailValid(email: String): Boolean {
        return !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(
            email
        ).matches()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to this activity's views after it is destroyed.
        codeCountDownTimer?.cancel()
        codeCountDownTimer = null
    }

    /**
     * 验证码倒计时
     */
    class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long,
                             private val codeTimeTextView: TextView,
                             private val verifyCodeButton: MaterialButton) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Runs once the full time has elapsed: relabels the button and makes it visible again so
         * another code can be requested.
         */
        override fun onFinish() {
            verifyCodeButton.text = "重新获取"
            verifyCodeButton.visibility = View.VISIBLE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder of the remaining time, so 45300 ms left
            // displays 45.
            codeTimeTextView.text = "${millisUntilFinished / 1000}秒后再发送"
        }
    }
}
