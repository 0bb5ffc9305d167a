/*
 * Shows a follow-up dialog that the back key and outside taps cannot close, after the user
 * declines in PrivacyDialog. Cancel dismisses it and finishes the host activity without writing to
 * preferences. Confirm dismisses it and shows a new PrivacyDialog built with the same activity and
 * preferences, which puts the user back at the first prompt.
 */
package com.dornetec.resplash.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dornetec.resplash.R;
import com.dornetec.resplash.domain.SharedPreferencesRepository;

public class SecondPrivacyDialog extends Dialog {

    private TextView dialog_cancel;
    private TextView dialog_confirm;

    public SecondPrivacyDialog(@NonNull final Activity activity, SharedPreferencesRepository sharedPreferencesRepository) {
        super(activity, R.style.CKBaseDialogTheme);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.second_privacy_dialog_msg);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_confirm = findViewById(R.id.dialog_confirm);

        dialog_cancel.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });

        dialog_confirm.setOnClickListener(v -> {
            dismiss();
            // The same repository is passed on, so confirming in the new dialog still saves the
            // consent flag.
            PrivacyDialog privacyDialog = new PrivacyDialog(activity, sharedPreferencesRepository);
            privacyDialog.show();
        });
    }
}
