/*
 * Fetches the init data for this package id and version through GetUrlUtils, parses the body into
 * a LoadDataResponse with Gson, and hands the result to an InitDataView. GetUrlUtils delivers the
 * answer on the main thread, so the view may update its widgets directly.
 */
package com.xw.jjyy.mvp.initData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.xw.jjyy.base.Constant;
import com.xw.jjyy.model.LoadDataResponse;
import com.xw.jjyy.network.hostUrl.GetUrlUtils;
import com.xw.jjyy.network.hostUrl.UrlValueUtils;

/**
 * Asks the API for the init data; the answer reaches the view on the main thread.
 */
public class InitDataPresenter {
    private final InitDataView view;

    public InitDataPresenter(InitDataView view) {
        this.view = view;
    }

    public void initData() {
        GetUrlUtils.get(UrlValueUtils.getApiUrl() + "app/init?packageId=" + Constant.PACKAGE_ID + "&version=" + Constant.VERSION,
                new GetUrlUtils.Answer() {
                    @Override
                    public void onAnswer(String body) {
                        // The body is null after a non-200 answer or no answer at all, and
                        // fromJson then returns null. Malformed JSON throws and is caught here.
                        // Both cases end in getDataFailed with the same network message.
                        LoadDataResponse response = null;
                        try {
                            response = new Gson().fromJson(body, LoadDataResponse.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (response != null) {
                            view.getDataSuccess(response);
                        } else {
                            view.getDataFailed("初始化数据失败，请检查网络");
                        }
                    }
                });
    }
}
