// Stand-in for XUpdate, which no registry serves: the check runs for real through the app's
// IUpdateHttpService against the given update URL; a newer version is offered in a plain dialog.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Update checker. The update URL is asked, by GET or POST, with the params set here; it must
 * answer
 * {"Code":0,"UpdateStatus":1,"VersionCode":N,"VersionName":"..","ModifyContent":"..","DownloadUrl":".."}.
 * UpdateStatus 0, or a VersionCode not above the installed one, is reported to the failure
 * listener as CHECK_NO_NEW_VERSION. Otherwise a dialog offers the update; accepting downloads the
 * file through the same service and hands it to the package installer.
 * Debug logging, Wi-Fi only, auto mode, silent install and background update are not offered: the
 * check runs over any network, always asks, and the installer always asks too.
 */
public final class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private final Map<String, Object> params = new LinkedHashMap<>();
    private IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener;
    private boolean isGet = true;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    /** Nothing to start: checks run only when asked for, through newBuild(...).update(). */
    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean backgroundUpdate) {
            return this;
        }

        public void update() {
            INSTANCE.check(context, updateUrl);
        }
    }

    private void check(Context context, String url) {
        if (httpService == null) {
            fail(UpdateError.CHECK_NET_REQUEST, "no IUpdateHttpService set");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onMain(() -> onCheckResult(context, result));
            }

            @Override
            public void onError(Throwable throwable) {
                onMain(() -> fail(UpdateError.CHECK_NET_REQUEST, "查询更新失败: " + throwable));
            }
        };
        if (isGet) {
            httpService.asyncGet(url, new LinkedHashMap<>(params), callback);
        } else {
            httpService.asyncPost(url, new LinkedHashMap<>(params), callback);
        }
    }

    private void onCheckResult(Context context, String json) {
        if (json == null || json.trim().isEmpty()) {
            fail(UpdateError.CHECK_JSON_EMPTY, "服务端返回的Json为空");
            return;
        }
        int status;
        int versionCode;
        String versionName;
        String content;
        String downloadUrl;
        try {
            JSONObject result = new JSONObject(json);
            if (result.getInt("Code") != 0) {
                fail(UpdateError.CHECK_PARSE, "服务端返回Code " + result.getInt("Code"));
                return;
            }
            status = result.getInt("UpdateStatus");
            versionCode = result.getInt("VersionCode");
            versionName = result.optString("VersionName");
            content = result.optString("ModifyContent");
            downloadUrl = result.getString("DownloadUrl");
        } catch (JSONException e) {
            fail(UpdateError.CHECK_PARSE, "Json解析失败: " + e.getMessage());
            return;
        }
        // An UpdateStatus of 2 gets the same optional dialog here as 1, while XUpdate's default
        // parser treats 2 as a forced update that cannot be declined.
        if (status == 0 || versionCode <= UpdateUtils.getVersionCode(context)) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("是否升级到" + versionName + "版本？")
                .setMessage(content)
                .setPositiveButton("升级", (dialog, which) -> download(context, downloadUrl))
                .setNegativeButton("取消", null)
                .show();
    }

    private void download(Context context, String url) {
        File dir = new File(context.getCacheDir(), "xupdate");
        dir.mkdirs();
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "update.apk";
        }
        httpService.download(url, dir.getPath(), name, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String path) {
                onMain(() -> install(context, new File(path)));
            }

            @Override
            public void onError(Throwable throwable) {
                onMain(() -> fail(UpdateError.DOWNLOAD_FAILED, "下载失败: " + throwable));
            }
        });
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            fail(UpdateError.INSTALL_FAILED, "安装失败: " + e);
        }
    }

    private void fail(int code, String message) {
        if (failureListener != null) {
            failureListener.onFailure(new UpdateError(code, message));
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
