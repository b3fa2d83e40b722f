/*
 * Colorizes a black-and-white picture through a remote service. request sends the image with the
 * key saved under openAiToken and the device fields, downloads the returned output_url into the
 * cache directory, and reports the file as Base64 through the base class's success. It reports
 * fail with CODE_FAIL when no URL comes back or the download yields nothing.
 */
package com.fensaren.zqyears_java.network.huoshanpicutre.process;

import android.text.TextUtils;

import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.model.HttpManger;
import com.fensaren.zqyears_java.model.bean.BlackImgBean;
import com.fensaren.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.DownloadUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;

import java.io.File;
import java.util.HashMap;

/**
 * 黑白上色 (deepAI colorizer). api-key 为 MainActivity.getBlackWhiteData 存下的 "openAiToken";
 * 应答只给 output_url, 结果图片下载后转成 Base64.
 */
public class DeepAIProcess extends BaseProcess {

    public DeepAIProcess(int type) {
        super(type);
    }

    @Override
    protected HuoShanResultBean request(String image) {
        HashMap<String, String> info = DeviceIdUtil.getDeviceInfo();
        String apiKey = RXSPTool.getString(MyApp.getContext(), "openAiToken");
        // blockingFirst waits on the calling thread, and DownloadUtil below is synchronous too, so
        // request blocks its caller until both network steps finish.
        BlackImgBean bean = HttpManger.getBlackImgApi().getBlackImgData(apiKey, image,
                info.get("UA"), info.get("IP"), info.get("MAC"), info.get("OS"),
                info.get("OAID"), info.get("androidId"), info.get("imei"), info.get("appstore"))
                .blockingFirst();
        if (TextUtils.isEmpty(bean.output_url)) {
            return fail(CODE_FAIL, "no output_url");
        }
        // nanoTime keeps the file names of concurrent requests apart.
        File file = new File(MyApp.getContext().getCacheDir(), "deepai_" + System.nanoTime() + ".jpg");
        String result = DownloadUtil.download(bean.output_url, file.getAbsolutePath()) ? fileToBase64(file) : null;
        // The Base64 has already been read at this point, so the cache file is removed whether the
        // download worked or not.
        file.delete();
        return result == null ? fail(CODE_FAIL, "download failed") : success(result);
    }
}
