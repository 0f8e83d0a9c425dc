/*
 * Fetches agreement text of a given type from the server and hands it to a caller-supplied
 * callback. The request body is a UidJsonBean with only its type set; a success result passes the
 * content to the callback, other results or failures show a toast.
 */
package com.gallelix.lxkj.main.ui.activity;

import com.google.gson.Gson;
import com.gallelix.lxkj.common.bean.UidJsonBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.ToastUtils;
import com.gallelix.lxkj.main.entity.AgrenmentBean;

public class AgrenmentUtils {

    /**
     * Asynchronous: the result is delivered later through inf.ondataRe, not returned.
     */
    public static void getAgrenment(String type ,onReinterface inf) {
        UidJsonBean bean = new UidJsonBean();
        bean.setType(type);
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/agreement")
                .bodyType(DataType.JSON_OBJECT, AgrenmentBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<AgrenmentBean>() {
                    @Override
                    public void onSuccess(AgrenmentBean bean) {
                        // The callback runs only when the result is "0", so callers get no call at
                        // all on a failed response.
                        if ("0".equals(bean.getResult())) {
                            inf.ondataRe(bean.getContent());
                        } else {
                            ToastUtils.showShortToast(bean.getResultNote());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * Callback that receives the agreement content on success.
     */
    public interface onReinterface{
        void ondataRe(String content);
    }
}
