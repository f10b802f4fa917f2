/*
 * Stores app state in the "app" preferences file as one JSON string per key, with each public
 * getter and saver pair sharing a key. Every saver goes through save and every getter through get
 * or getList, so one Gson instance writes and reads each value.
 */
package com.xw.jjyy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xw.jjyy.base.BaseApplication;
import com.xw.jjyy.model.HomeMo;
import com.xw.jjyy.model.LoadDataResponse;
import com.xw.jjyy.model.User;

import java.util.List;

/**
 * The user, the init data and the movie, book and music lists, kept in preferences as JSON. A getter
 * with nothing stored gives a new empty object or list.
 */
public class AppUtil {
    private static final Gson gson = new Gson();

    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * getter called right after a save already sees the new JSON.
     */
    private static void save(String key, Object value) {
        preferences().edit().putString(key, gson.toJson(value)).apply();
    }

    private static <T> T get(String key, Class<T> cls) {
        // The "{}" default parses to a fresh instance whose fields keep their Java defaults. For
        // example, getUser returns userId 0, a null nick and login false before the first
        // saveUser.
        return gson.fromJson(preferences().getString(key, "{}"), cls);
    }

    private static List<HomeMo> getList(String key) {
        // The "[]" default yields an empty list, not null. GsonUtil supplies the List<HomeMo> type
        // that Gson needs to build HomeMo elements.
        return GsonUtil.GsonToList(preferences().getString(key, "[]"), HomeMo.class);
    }

    public static User getUser() {
        return get("user", User.class);
    }

    public static void saveUser(User user) {
        save("user", user);
    }

    public static LoadDataResponse getLoadDataResponse() {
        return get("loadData", LoadDataResponse.class);
    }

    public static void saveLoadDataResponse(LoadDataResponse response) {
        save("loadData", response);
    }

    public static List<HomeMo> getMovieData() {
        return getList("movie");
    }

    public static void saveMovieData(List<HomeMo> movies) {
        save("movie", movies);
    }

    public static List<HomeMo> getBookData() {
        return getList("book");
    }

    public static void saveBookData(List<HomeMo> books) {
        save("book", books);
    }

    public static List<HomeMo> getMusicData() {
        return getList("music");
    }

    public static void saveMusicData(List<HomeMo> music) {
        save("music", music);
    }
}
