/*
 * Runs an edit-profile screen. Its EditProfileFragment fills four preferences from the app's
 * current user and sends each edit to the server with all four fields. An image picked from the
 * gallery is uploaded as the new avatar; the picker uses the Glide engine at the end of the file.
 * Both paths end in onSaved, which shows the server's message. On code 0 it runs the stored login
 * again, so ResplashApplication's user LiveData carry the new profile.
 */
package com.dornetec.resplash.ui.user.edit

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.dornetec.resplash.R
import com.dornetec.resplash.ResplashApplication
import com.dornetec.resplash.data.user.model.UserMessageResponse
import com.dornetec.resplash.databinding.ActivitySettingsBinding
import com.dornetec.resplash.domain.SharedPreferencesRepository
import com.dornetec.resplash.domain.user.UserRepository
import com.dornetec.resplash.ui.base.BaseActivity
import com.dornetec.resplash.ui.user.UserViewModel
import com.dornetec.resplash.ui.user.loginStoredUser
import com.dornetec.resplash.ui.user.modifyUserHeadImage
import com.dornetec.resplash.util.MeSandboxFileEngine
import com.dornetec.resplash.util.Result
import com.dornetec.resplash.util.setupActionBar
import com.dornetec.resplash.util.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the signed-in user's profile (username, gender, location, bio) and avatar. Every change is
 * sent to the server at once; a saved change logs in again so the app shows the new profile.
 */
class EditProfileActivity : BaseActivity(R.layout.activity_settings) {

    companion object {
        /**
         * Optional intent extra. When present, it is shown as the username in place of the one in
         * the current user info.
         */
        const val EXTRA_USERNAME = "extra_username"
    }

    override val viewModel: UserViewModel by viewModel()
    override val binding: ActivitySettingsBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.toolbar) {
            setTitle("编辑资料")
            setDisplayHomeAsUpEnabled(true)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, EditProfileFragment())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    class EditProfileFragment : PreferenceFragmentCompat() {

        /**
         * sharedViewModel resolves the UserViewModel scoped to the host activity, the same
         * instance as the activity's viewModel.
         */
        private val userViewModel: UserViewModel by sharedViewModel()
        private val userRepository: UserRepository by inject()
        private val sharedPreferencesRepository: SharedPreferencesRepository by inject()

        /**
         * Set in onCreatePreferences, which must run before saveProfile reads them.
         */
        private lateinit var username: EditTextPreference
        private lateinit var gender: ListPreference
        private lateinit var location: EditTextPreference
        private lateinit var comment: EditTextPreference

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.edit_profile_preferences, rootKey)
            // A key missing from edit_profile_preferences fails here with a NullPointerException
            // from !!.
            username = findPreference("username")!!
            gender = findPreference("gender")!!
            location = findPreference("location")!!
            comment = findPreference("comment")!!

            // Read once as the screen is built. A later change to userInfoLiveData does not update
            // these fields.
            val userInfo = ResplashApplication.userInfoLiveData.value
            // The extra wins over the stored username. With neither, the field starts empty.
            username.text = activity?.intent?.getStringExtra(EXTRA_USERNAME) ?: userInfo?.username
            gender.value = userInfo?.gender
            location.text = userInfo?.location
            comment.text = userInfo?.comment

            // The new value is sent with the other fields as shown; the preference keeps it only
            // once the server has the change.
            listOf(username, gender, location, comment).forEach { preference ->
                preference.setOnPreferenceChangeListener { changed, newValue ->
                    saveProfile(changed.key, newValue as String)
                    // With false, the preference neither stores nor shows newValue yet, so a
                    // rejected change leaves the old value in place.
                    false
                }
            }

            findPreference<Preference>("image_head")?.setOnPreferenceClickListener {
                pickHeadImage()
                true
            }
        }

        private fun saveProfile(key: String, value: String) {
            // The map starts from the values now shown, with null read as empty, and then the
            // edited key is overwritten. Editing location to "Paris" sends the shown username,
            // gender and comment with location "Paris".
            val fields = mutableMapOf(
                "username" to (username.text ?: ""),
                "gender" to (gender.value ?: ""),
                "location" to (location.text ?: ""),
                "comment" to (comment.text ?: "")
            )
            fields[key] = value
            // Tied to the fragment's view lifecycle, so the request is cancelled if the view is
            // destroyed before the answer arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                // Read when the coroutine runs. With no signed-in user, an empty ID is sent.
                val userId = ResplashApplication.userIDLiveData.value ?: ""
                // All four keys were put in the map above, and key is one of them, since only
                // these four preferences get this listener.
                val response = when (val result = userRepository.modifyUserInfo(
                    fields["username"]!!, fields["gender"]!!, fields["location"]!!, fields["comment"]!!, userId
                )) {
                    is Result.Success -> result.value
                    else -> UserMessageResponse("failure", "修改失败，请稍后重试！", -1)
                }
                // Code 0 is treated as success. Only then are all four preferences set to the sent
                // values, which also stores them.
                if (response.code == 0) {
                    username.text = fields["username"]
                    gender.value = fields["gender"]
                    location.text = fields["location"]
                    comment.text = fields["comment"]
                }
                // Called for failures too, so the user always sees a message.
                onSaved(response)
            }
        }

        /**
         * The picker is bound to this fragment and returns at most one image.
         */
        private fun pickHeadImage() {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine)
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result, or an item with neither a sandbox path nor a real path,
                        // uploads nothing. sandboxPath is tried before realPath.
                        val media = result.firstOrNull() ?: return
                        uploadHeadImage(media.sandboxPath ?: media.realPath ?: return)
                    }

                    override fun onCancel() {}
                })
        }

        private fun uploadHeadImage(path: String) {
            // A LiveData made for each upload. It is observed with the fragment as owner before
            // the upload starts, so the answer is shown only while the fragment is at least
            // started.
            val responseLiveData = MutableLiveData<UserMessageResponse>()
            responseLiveData.observe(this) { onSaved(it) }
            lifecycleScope.launch {
                // modifyUserHeadImage is an extension on UserViewModel, and responseLiveData is
                // handed to it for the answer.
                userViewModel.modifyUserHeadImage(path, userRepository, responseLiveData)
            }
        }

        /**
         * Shows the server's answer; after a saved change the stored login runs again, which
         * posts the new profile to the app.
         */
        private fun onSaved(response: UserMessageResponse) {
            context.toast(response.message)
            if (response.code == 0) {
                // Runs in the fragment's lifecycleScope rather than the view's, so the login can
                // finish after the view is gone but stops with the fragment.
                lifecycleScope.launch { loginStoredUser(userRepository, sharedPreferencesRepository) }
            }
        }
    }

    /**
     * Loads the picker's thumbnails with Glide.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Glide.with(context) ties each request to that context's lifecycle.
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override makes Glide load the image at maxWidth by maxHeight pixels instead of the
            // view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Album covers and grid cells are cropped to fill the view.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Pauses and resumes all of Glide's requests for the context when the picker calls
            // these.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
