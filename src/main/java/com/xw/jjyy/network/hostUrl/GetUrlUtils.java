package com.xw.jjyy.network.hostUrl;

import android.os.Handler;
import android.os.Looper;

import com.xw.jjyy.utils.StringUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the live port: the first of two URLs that answers 200 with a body; that body is the API
 * address. Requests run off the main thread, and every answer reaches its listener on it.
 */
public class GetUrlUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    /**
     * Gets the body of a 200 answer to url, or null for any other answer or no answer at all.
     */
    public interface Answer {
        void onAnswer(String body);
    }

    public static void get(String url, Answer answer) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                    if (response.code() == 200 && response.body() != null) {
                        body = response.body().string();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String result = body;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(result);
                    }
                });
            }
        }).start();
    }

    public static void checkUrl(String first, String second, GetUrlListener listener) {
        get(first, new Answer() {
            @Override
            public void onAnswer(String body) {
                if (!StringUtil.isBlank(body)) {
                    listener.success(body.trim());
                    return;
                }
                get(second, new Answer() {
                    @Override
                    public void onAnswer(String body) {
                        if (!StringUtil.isBlank(body)) {
                            listener.success(body.trim());
                        } else {
                            listener.fail();
                        }
                    }
                });
            }
        });
    }
}
