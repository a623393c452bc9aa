/*
 * Lazily created singleton that sends POST requests to one base address through a single shared
 * OkHttpClient and delivers every result on the main thread. request sends a JSON body and upload
 * sends one file as a multipart form. Both pass the built request to send, which enqueues it and
 * turns the outcome into the two-method Callback.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zy.ly.R;
import com.zy.ly.base.BaseApplication;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 服务器地址和请求；地址取自字符串资源 server_url，回调都在主线程
 */
public class ServerConfig {
    private static ServerConfig instance;
    /**
     * Read each time a request is built, so changing it affects only later calls. The path is
     * appended as plain text, so the slash between the base and the path must come from one of
     * them.
     */
    public String baseUrl;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ServerConfig() {
        baseUrl = BaseApplication.instance.getString(R.string.server_url);
    }

    /**
     * synchronized stops two threads from creating two instances on first use.
     */
    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    public void request(String path, JSONObject body, Callback callback) {
        RequestBody requestBody = RequestBody.create(body.toJSONString(), MediaType.get("application/json; charset=utf-8"));
        send(new Request.Builder().url(baseUrl + path).post(requestBody).build(), callback);
    }

    public void upload(String path, File file, Callback callback) {
        // The file goes into a form field named "file" under its own file name.
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        send(new Request.Builder().url(baseUrl + path).post(requestBody).build(), callback);
    }

    private void send(Request request, Callback callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs these callbacks on a background thread, and posting to the
                // main-looper handler lets callers touch views.
                handler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string before close, because a closed response body can
                // no longer be read.
                String text = response.body().string();
                int code = response.code();
                response.close();
                if (response.isSuccessful()) {
                    handler.post(() -> callback.onSuccess(text));
                } else {
                    // Non-2xx responses still pass the server text, for example "HTTP 404 "
                    // followed by the body.
                    handler.post(() -> callback.onFailure("HTTP " + code + " " + text));
                }
            }
        });
    }

    public interface Callback {
        void onSuccess(String body);

        void onFailure(String msg);
    }
}
