package com.dornetec.resplash.util

import android.content.Context
import android.content.Intent
import com.dornetec.resplash.ui.login.LoginActivity

fun Context.startLoginActivity() {
    startActivity(Intent(this, LoginActivity::class.java))
}
