/*
 * Sends a photo for server-side processing of the constructor's type and turns the reply into a
 * result: the Base64 image on success, otherwise the server's status and message.
 */
package com.fensaren.zqyears_java.network.huoshanpicutre.process;

import android.text.TextUtils;

import com.fensaren.zqyears_java.model.HttpManger;
import com.fensaren.zqyears_java.model.bean.OldPhotoBean;
import com.fensaren.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;

import java.util.HashMap;

/**
 * 火山图像处理: remu/old_photo_enhance, huoshan_type 为处理类型, 结果 data.image 为 Base64.
 * 应答的 status 即结果码 (200 成功, 4 未检测到人脸, 5 可重试).
 */
public class HuoShanProcess extends BaseProcess {

    /** 平台: 1 Android (同处理日志的 sysType) */
    private static final int PLATFORM_ANDROID = 1;

    public HuoShanProcess(int type) {
        super(type);
    }

    @Override
    protected HuoShanResultBean request(String image) {
        HashMap<String, String> info = DeviceIdUtil.getDeviceInfo();
        OldPhotoBean bean = HttpManger.getBlackImgApi().getOldPhotoData(type, image, PLATFORM_ANDROID,
                info.get("bundleId"), info.get("UA"), info.get("IP"), info.get("MAC"), info.get("OS"),
                info.get("OAID"), info.get("androidId"), info.get("imei"), info.get("appstore"))
                .blockingFirst();
        // Status alone is not enough: a success status with null data or an empty image still
        // counts as a failure.
        if (bean.status == CODE_SUCCESS && bean.data != null && !TextUtils.isEmpty(bean.data.image)) {
            return success(bean.data.image);
        }
        // A success status that reaches here is reported as CODE_FAIL, so callers never see the
        // success code without an image; any other status, such as 4 or 5, passes through
        // unchanged.
        return fail(bean.status == CODE_SUCCESS ? CODE_FAIL : bean.status, bean.message);
    }
}
