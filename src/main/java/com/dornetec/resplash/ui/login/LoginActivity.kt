/*
 * Runs the login screen, with email and password sign-in and third-party sign-in through the UMeng
 * SDK for the QQ, WEIXIN and SINA platforms. Both paths need the privacy radio button to be
 * checked, and both end in doRealLogin, which sends a parameter map to UserViewModel.login. When
 * the reply has code 0, the map is saved as user info and the screen closes. onNewIntent can fill
 * the fields and log in straight away. UMShareAPI is given activity results and saved state, and
 * it is released in onDestroy.
 */
package com.dornetec.resplash.ui.login

import com.dornetec.resplash.BuildConfig
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornetec.resplash.R
import com.dornetec.resplash.databinding.ActivityLoginBinding
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.web.WebViewActivity
import com.dornetec.resplash.util.data2LoginParams
import com.dornetec.resplash.util.saveUserInfo
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.toast
import com.dornetec.resplash.util.TBKSignUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity(R.layout.activity_login) {

    override val viewModel by viewModel<UserViewModel>()
    override val binding by viewBinding<ActivityLoginBinding>(CreateMethod.BIND)

    companion object {
        // Passed to startActivityForResult when opening registration. onActivityResult does not
        // check it and hands every result to UMShareAPI.
        private const val REQUEST_CODE_REGISTER = 1000
    }

    /**
     * Receives UMeng's callbacks for third-party authorization. The progress bar shown in onStart
     * stays visible on success, because doRealLogin hides it only after the server replies.
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
            // data2LoginParams turns the platform's returned fields into the same kind of map that
            // the email path builds, so one server call handles both.
            doRealLogin(data2LoginParams(data, platform))
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            binding.progressBar.visibility = View.GONE
            toast(R.string.login_cancel)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            binding.progressBar.visibility = View.GONE
            toast(R.string.login_failure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            title = getString(R.string.login)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.loginButton.setOnClickListener {
            doLogin()
        }

        binding.emailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit clears the field's error, so a message from the last login attempt does not
            // stay while the user corrects the input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.emailTextInputLayout.error = null
                }
            }
        })

        binding.passwordTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.passwordTextInputLayout.error = null
                }
            }
        })

        // Opens the user agreement in WebViewActivity, passing a title and a URL built on
        // BuildConfig.API_BASE_URL through the extra keys that activity reads.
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

        binding.qqLoginImageView.setOnClickListener {
            doThirdLogin(SHARE_MEDIA.QQ)
        }

        binding.wechatLoginImageView.setOnClickListener {
            doThirdLogin(SHARE_MEDIA.WEIXIN)
        }

        binding.sinaLoginImageView.setOnClickListener {
            doThirdLogin(SHARE_MEDIA.SINA)
        }

        binding.forgetPasswordTextView.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
    }

    /**
     * Both fields are checked before anything is sent, so errors for both can show at once. A
     * missing EditText counts as empty input.
     */
    private fun doLogin() {
        val email = binding.emailTextInputLayout.editText?.text?.toString() ?: ""
        binding.emailTextInputLayout.error =
                when {
                    // A blank entry gets its own message before the pattern check, so "   "
                    // reports blank rather than invalid.
                    email.isBlank() -> getString(R.string.blank_email_error)
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.invalid_email_error)
                    else -> null
                }

        val password = binding.passwordTextInputLayout.editText?.text?.toString() ?: ""
        // The encoded form is what the server receives. The raw password is used only for the
        // length checks below.
        val passwordEncode = TBKSignUtil.passwordMd5Encode(password)
        binding.passwordTextInputLayout.error =
                when {
                    password.isBlank() -> getString(R.string.blank_password_error)
                    // For example, "12345" (5 characters) is rejected, while "123456" passes.
                    password.length < 6 -> getString(R.string.invalid_password_error)
                    else -> null
                }

        // The errors set above decide whether to proceed, so the text watchers that clear them
        // never affect this check.
        if (null == binding.emailTextInputLayout.error && null == binding.passwordTextInputLayout.error) {
            if (binding.privacyRadioButton.isChecked) {
                val params = HashMap<String, String>()
                params["email"] = email
                params["password"] = passwordEncode
                // "type" tells the server this is an email login, unlike the maps built by
                // data2LoginParams.
                params["type"] = "email"
                doRealLogin(params)
            } else {
                toast(R.string.need_agree_privacy)
            }
        }
    }

    /**
     * Starts UMeng's authorization for the chosen platform, and the result comes back through
     * authListener.
     */
    private fun doThirdLogin(media: SHARE_MEDIA) {
        if (binding.privacyRadioButton.isChecked) {
            UMShareAPI.get(this).getPlatformInfo(this, media, authListener)
            // The privacy flag is stored as soon as authorization starts, before its outcome is
            // known.
            sharedPreferencesRepository.sharedPreferences.edit().putInt("new_privacy", 1).apply()
        } else {
            toast(R.string.need_agree_privacy)
        }
    }

    /**
     * Runs when an existing instance receives a new intent. Extras that are missing or blank are
     * treated as "" and skipped.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val email = intent?.getStringExtra("username") ?: ""
        if (!email.isBlank()) {
            binding.emailTextInputLayout.editText?.apply {
                setText(email)
                // Moves the cursor to the end of the filled text.
                setSelection(binding.emailTextInputLayout.editText!!.text.length)
            }
        }

        val password = intent?.getStringExtra("password") ?: ""
        if (!password.isBlank()) {
            binding.passwordTextInputLayout.editText?.apply {
                setText(password)
                setSelection(binding.passwordTextInputLayout.editText!!.text.length)
            }
        }

        val passwordEncode = intent?.getStringExtra("passwordEncode") ?: ""
        // Automatic login needs both "username" and "passwordEncode". A plain "password" extra
        // only fills the field, because the server is sent the encoded value.
        if (!email.isBlank() && !passwordEncode.isBlank()) {
            val params = HashMap<String, String>()
            params["email"] = email
            params["password"] = passwordEncode
            params["type"] = "email"
            doRealLogin(params)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMeng needs the authorization result forwarded here, or authListener may never be called
        // for platforms that return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows progress and observes a new result from the view model, tied to this activity's
     * lifecycle. Every reply is toasted, whether it succeeds or fails.
     */
    private fun doRealLogin(params: MutableMap<String, String>?) {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.login(params).observe(this, Observer {
            toast(it.message, Toast.LENGTH_LONG)
            binding.progressBar.visibility = View.GONE
            if (it.code == 0) {
                // Saves the same map that was sent, so the email path stores the encoded password
                // and third-party logins store the platform fields.
                sharedPreferencesRepository.saveUserInfo(params)
                // Closing is posted 300 ms later, so the success toast appears before the activity
                // finishes.
                binding.emailTextInputLayout.postDelayed({ finish() }, 300)
                sharedPreferencesRepository.sharedPreferences.edit().putInt("new_privacy", 1).apply()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_login, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens registration for a result, since the menu from menu_user_login holds the
            // register action.
            R.id.action_register -> {
                val intent = Intent(this, RegisterActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_REGISTER)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the UMShareAPI resources tied to this activity.
        UMShareAPI.get(this).release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets UMeng store its own state with the activity's, so an authorization in progress can
        // be restored.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }
}
