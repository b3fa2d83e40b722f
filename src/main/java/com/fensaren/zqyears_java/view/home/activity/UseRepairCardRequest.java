/*
 * Sends a signed request for the current user's repair count and hands the response back through a
 * callback. useRepairCard builds a map from a fixed appKey, the device's bundleId and timestamp,
 * and the saved token, then signs that map and adds the signature. It posts the whole map as JSON,
 * and on success caches result.repairNum in preferences under "repairNum" before calling the
 * listener.
 */
package com.fensaren.zqyears_java.view.home.activity;

import android.content.Context;

import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class UseRepairCardRequest {

    public interface OnSuccessListener{
        void onSuccess(LoginBean loginBean);
    }

    public static void useRepairCard(Context context, OnSuccessListener listener){
        HashMap<String, String> hashMap = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(context, "token");
        // TreeMap keeps its keys in ascending order, so the signer always sees appKey, bundleId,
        // timestamp and token in that fixed order.
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("appKey", "picPlatform");
        treeMap.put("bundleId", hashMap.get("bundleId"));
        treeMap.put("timestamp",hashMap.get("timestamp"));
        treeMap.put("token", token);
        String sign = SignUtils.getRequestSign(treeMap);
        // The sign entry is added only after signing, so the signature covers the four other
        // fields and not itself.
        treeMap.put("sign", sign);
        String jsonParams = GsonUtils.toJson(treeMap);

        NetUtil.getHomeApi().getMinusInViteRepairCount(NetUtil.getJsonRequestBody(jsonParams))
                .compose(RxUtils.rxScheduler())
                .subscribe(baseRepairBean -> {
                    // The count is stored before the listener runs, so a listener that reads
                    // "repairNum" from preferences sees the new value.
                    RXSPTool.putInt(context, "repairNum", baseRepairBean.result.repairNum);
                    listener.onSuccess(baseRepairBean);
                }, throwable -> {
                    // On failure the error is only logged and the listener is not called.
                    Loger.e("TAG", throwable.getMessage());
                });
    }
}
