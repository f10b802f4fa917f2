/*
 * What InitDataPresenter calls on the main thread: the parsed response, or a failure message to
 * show.
 */
package com.xw.jjyy.mvp.initData;

import com.xw.jjyy.base.BaseView;
import com.xw.jjyy.model.LoadDataResponse;

public interface InitDataView extends BaseView {
    void getDataSuccess(LoadDataResponse response);

    void getDataFailed(String msg);
}
