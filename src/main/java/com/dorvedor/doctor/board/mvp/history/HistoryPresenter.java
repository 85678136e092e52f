/*
 * Fetches a box's measurement history with one GET keyed by boxMac and hands the parsed list to
 * HistoryView, or the error message to showError.
 */
package com.dorvedor.doctor.board.mvp.history;

import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.history.bean.PatientHistoryBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public HistoryPresenter(HistoryView baseView) {
        super(baseView);
    }

    /**
     * 获取药箱的历史测量数据
     */
    public void getBoxHistory(String boxMac) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("boxMac", boxMac);
        HttpService.doGet(Constant.LLZ_FIND_BOX_HISTORY, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A TypeToken is used because the reply is a JSON array and a plain Class cannot
                // express List<PatientHistoryBean>, which is why JsonData is not used here; an
                // empty body gives null.
                List<PatientHistoryBean> list = new Gson().fromJson(response.body().string(), new TypeToken<List<PatientHistoryBean>>() {
                }.getType());
                // Called on an OkHttp worker thread; the view moves the result to the UI thread
                // itself.
                baseView.refreshHistory(list);
            }
        });
    }
}
