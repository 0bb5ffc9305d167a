// Stand-in for XUpdate, which no registry serves: the HTTP layer the app supplies to the update check.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

/**
 * Does XUpdate's requests. Callbacks may come on any thread; XUpdate moves them to the main
 * thread.
 */
public interface IUpdateHttpService {

    /**
     * XUpdate's own interface gives download a separate DownloadCallback with progress and a File;
     * here download reports through this Callback.
     */
    interface Callback {
        /** For a request: the response body. For a download: the absolute path of the file. */
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    void asyncGet(String url, Map<String, Object> params, Callback callback);

    void asyncPost(String url, Map<String, Object> params, Callback callback);

    /** Saves url as the file fileName in the folder path. */
    void download(String url, String path, String fileName, Callback callback);
}
