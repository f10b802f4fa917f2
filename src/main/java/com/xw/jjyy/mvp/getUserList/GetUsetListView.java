/*
 * Callbacks GetUserListPresenter makes on the main thread, carrying either the parsed users or a
 * failure text.
 */
package com.xw.jjyy.mvp.getUserList;

import com.xw.jjyy.base.BaseView;
import com.xw.jjyy.model.UserVo;

import java.util.List;

public interface GetUsetListView extends BaseView {
    void GetUserListSuccess(List<UserVo> userVos);

    void GetUserListFailed(String errorCode);
}
