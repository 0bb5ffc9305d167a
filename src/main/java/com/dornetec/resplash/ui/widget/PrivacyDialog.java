/*
 * Shows a consent dialog that the back key and outside taps cannot close, and routes the user by
 * which control is tapped. Confirm stores an int flag in shared preferences, opens MainActivity
 * with a "from" extra and finishes the host activity. Cancel replaces this dialog with
 * SecondPrivacyDialog, which can build a new PrivacyDialog in turn, so the two alternate until the
 * user confirms or leaves. The two text links open WebViewActivity with a title and a URL built
 * from the build-time API base URL.
 */
package com.dornetec.resplash.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dornetec.resplash.BuildConfig;
import com.dornetec.resplash.R;
import com.dornetec.resplash.domain.SharedPreferencesRepository;
import com.dornetec.resplash.ui.main.MainActivity;
import com.dornetec.resplash.ui.web.WebViewActivity;

public class PrivacyDialog extends Dialog {
    private TextView tv_agreement;
    private TextView tv_privacy;
    private TextView dialog_cancel;
    private TextView dialog_confirm;

    public PrivacyDialog(@NonNull final Activity activity, SharedPreferencesRepository sharedPreferencesRepository) {
        super(activity, R.style.CKBaseDialogTheme);
        // Both calls are needed to keep the dialog up until a button is pressed; dropping either
        // lets the user close it without choosing.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.privacy_dialog_msg);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_privacy = findViewById(R.id.tv_privacy);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_confirm = findViewById(R.id.dialog_confirm);

        // Dismissing before showing the follow-up keeps only one of the two dialogs on screen at a
        // time.
        dialog_cancel.setOnClickListener(v -> {
            dismiss();
            SecondPrivacyDialog secondPrivacyDialog = new SecondPrivacyDialog(activity, sharedPreferencesRepository);
            secondPrivacyDialog.show();
        });

        dialog_confirm.setOnClickListener(v -> {
            // Stores 1 under "new_privacy" before leaving; apply() writes in the background, so
            // the click does not wait on disk.
            sharedPreferencesRepository.getSharedPreferences().edit().putInt("new_privacy", 1).apply();
            dismiss();

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("from", "dialog");
            activity.startActivity(intent);
            // Finishing the host removes it from the back stack, so pressing back in MainActivity
            // does not return to this screen.
            activity.finish();
        });

        tv_agreement.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(activity, WebViewActivity.class);
            intent.putExtra("extra_web_title", activity.getString(R.string.user_agreement));
            intent.putExtra("extra_web_url",
                    BuildConfig.API_BASE_URL + "comic/html/xiaomi/agreement.html");
            activity.startActivity(intent);
        });

        tv_privacy.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(activity, WebViewActivity.class);
            intent.putExtra("extra_web_title", activity.getString(R.string.privacy_policy));
            intent.putExtra("extra_web_url",
                    BuildConfig.API_BASE_URL + "comic/html/xiaomi/privacy.html");
            activity.startActivity(intent);
        });
    }
}
