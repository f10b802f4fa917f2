package com.xw.jjyy.mvp.getUserList;

import com.google.gson.JsonParseException;
import com.xw.jjyy.model.UserVo;
import com.xw.jjyy.network.hostUrl.GetUrlUtils;
import com.xw.jjyy.network.hostUrl.UrlValueUtils;
import com.xw.jjyy.utils.GsonUtil;

import java.util.List;

/**
 * Asks the API for one page of users; the answer reaches the view on the main thread.
 */
public class GetUserListPresenter {
    private final GetUsetListView view;

    public GetUserListPresenter(GetUsetListView view) {
        this.view = view;
    }

    /**
     * requestType is Constant.REQUEST_REFRESH or REQUEST_MORE; both ask for the page given.
     */
    public void getUserList(int limit, int page, int requestType) {
        GetUrlUtils.get(UrlValueUtils.getApiUrl() + "user/list?limit=" + limit + "&page=" + page,
                new GetUrlUtils.Answer() {
                    @Override
                    public void onAnswer(String body) {
                        List<UserVo> users = null;
                        try {
                            users = GsonUtil.GsonToList(body, UserVo.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        if (users != null) {
                            view.GetUserListSuccess(users);
                        } else {
                            view.GetUserListFailed("获取用户列表失败");
                        }
                    }
                });
    }
}
