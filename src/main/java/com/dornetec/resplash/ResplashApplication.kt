/*
 * Sets up the app process when it starts. onCreate registers the application instance and then
 * starts Koin with appModules. Only after that does it read the injected preferences to apply the
 * saved locale and theme, start analytics and the file downloader if consent is stored, and
 * configure XUpdate. The companion object holds process-wide state that any code can reach: the
 * application instance, flags, and paired mutable/read-only LiveData for user info, user ID and
 * VIP status. Later configuration changes reapply the locale, and memory callbacks are passed on
 * to Glide's caches.
 */
package com.dornetec.resplash

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornetec.resplash.data.user.model.UserInfo
import com.dornetec.resplash.di.appModules
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.ui.upgrade.OKHttpUpdateHttpService
import com.dornetec.resplash.util.UmengUtils
import com.dornetec.resplash.util.applyLanguage
import com.dornetec.resplash.util.applyTheme
import com.liulishuo.filedownloader.FileDownloader
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ResplashApplication : Application() {

    companion object {
        /**
         * Null until onCreate assigns it, so code that runs before the Application is created sees
         * null.
         */
        var instance: Application? = null
        var isBCInitSuccess: Boolean = false
        var isUserCheckUpdate:Boolean = false

        /**
         * Writable side of the pair; userInfoLiveData exposes the same object typed as read-only
         * LiveData, and the ID and VIP pairs below follow the same pattern.
         */
        val _userInfoLiveData = MutableLiveData<UserInfo>()
        val userInfoLiveData: LiveData<UserInfo> = _userInfoLiveData

        val _userIDLiveData = MutableLiveData<String?>()
        val userIDLiveData: LiveData<String?> = _userIDLiveData

        val _userVIPLiveData = MutableLiveData<Boolean?>()
        val userVIPLiveData: LiveData<Boolean?> = _userVIPLiveData

        var loginUserId =0



    }

    /**
     * Koin's inject() resolves lazily on first access, so this must not be read before startKoin
     * in onCreate has loaded appModules.
     */
    private val sharedPreferencesRepository: SharedPreferencesRepository by inject()

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@ResplashApplication)
            modules(appModules)
        }

        // Runs after startKoin because this is the first access that triggers the lazy injection.
        applyLanguage(this, sharedPreferencesRepository.getLocale())
        applyTheme(sharedPreferencesRepository.getTheme())

        // Nullable preference; only the exact value 1 enables the block below, while null or any
        // other number skips the analytics and downloader setup entirely.
        val newPolicyResult: Int? = sharedPreferencesRepository.newPrivacy
        if(newPolicyResult==1){
            UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","xiaomi")
            UmengUtils.initUmeng(this)
            FileDownloader.setup(this)
        }

        // The update check uses GET, is allowed on any network, and is not automatic; the version
        // code and channel are sent as request parameters.
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(this))
            .param("channel", "xiaomi")
            .setOnUpdateFailureListener { error ->
                if (error.code != 2004) {
                    val tryError=error.toString()
                    tryError.contains("Json为空")
                }
            }
            .supportSilentInstall(true)
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(this)


    }



    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The stored locale is reapplied on every configuration change, not just at startup.
        applyLanguage(this, sharedPreferencesRepository.getLocale())
    }

    override fun onLowMemory() {
        super.onLowMemory()
        GlideApp.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The system's trim level is passed to Glide unchanged, so Glide chooses how much of its
        // cache to release.
        GlideApp.get(this).trimMemory(level)
    }

}
