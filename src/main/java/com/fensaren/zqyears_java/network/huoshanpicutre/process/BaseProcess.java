/*
 * Picks a processing class by type and runs one processing call: the image file is read whole into
 * Base64 text, the subclass's request sends it, and every outcome comes back as a
 * HuoShanResultBean. A local read error or any exception from request becomes a fail bean with
 * CODE_FAIL. success wraps the subclass's Base64 result in the Data field that suits the type, so
 * callers only need to branch on getCode.
 */
package com.fensaren.zqyears_java.network.huoshanpicutre.process;

import android.util.Base64;

import com.fensaren.zqyears_java.network.huoshanpicutre.bean.HuoShanResultBean;
import com.fensaren.zqyears_java.utils.Loger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 云端图像处理. getProcess 按处理类型给出处理类, processPhoto 把图片同步发给图像服务
 * (HttpManger.getBlackImgApi), 结果转成 HuoShanResultBean, 从不返回 null.
 */
public abstract class BaseProcess {

    protected static final String TAG = "BaseProcess";

    /** 图像服务的成功码 */
    public static final int CODE_SUCCESS = 200;
    /** 本地或网络失败 (没有服务应答码时) */
    public static final int CODE_FAIL = 1;

    /**
     * Set once from getProcess's type; it also decides which Data field success fills.
     */
    protected final int type;

    protected BaseProcess(int type) {
        this.type = type;
    }

    /**
     * 黑白上色 (17) 走 deepAI 的 colorizer, 其它功能走火山的 remu/old_photo_enhance.
     * App 不提供的类型 (如 4 人脸编辑, 9) 返回 null.
     */
    public static BaseProcess getProcess(int type, int subType) {
        switch (type) {
            case 17:
                return new DeepAIProcess(type);
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return new HuoShanProcess(type);
            default:
                return null;
        }
    }

    /**
     * 同步调用, 需在子线程执行. vip: 图像服务的接口没有会员字段, 不影响请求.
     */
    public HuoShanResultBean processPhoto(String imagePath, boolean vip) {
        String image = fileToBase64(new File(imagePath));
        // Nothing is sent when the file cannot be read; the caller gets CODE_FAIL at once.
        if (image == null) {
            return fail(CODE_FAIL, "read image failed");
        }
        try {
            return request(image);
        } catch (Exception e) {
            Loger.e(TAG, "type = " + type + " request failed : " + e);
            // String.valueOf turns a null exception message into the text "null" rather than a
            // null message.
            return fail(CODE_FAIL, String.valueOf(e.getMessage()));
        }
    }

    protected abstract HuoShanResultBean request(String image) throws Exception;

    /**
     * 结果放进 ProcessManager.onSuccess 按类型读取的字段: 视频 11/12/23, 抠图 10, 超分 20/28, 其它 returnImg.
     */
    protected HuoShanResultBean success(String base64) {
        HuoShanResultBean.Data data = new HuoShanResultBean.Data();
        // Example: type 12 puts the Base64 text in video, type 10 in foregroundImage, and type 2
        // falls through to returnImg.
        if (type == 11 || type == 12 || type == 23) {
            data.setVideo(base64);
        } else if (type == 10) {
            data.setForegroundImage(base64);
        } else if (type == 20 || type == 28) {
            data.setImgData(base64);
        } else {
            data.setReturnImg(base64);
        }
        HuoShanResultBean bean = new HuoShanResultBean();
        bean.setCode(CODE_SUCCESS);
        bean.setData(data);
        return bean;
    }

    protected static HuoShanResultBean fail(int code, String message) {
        HuoShanResultBean bean = new HuoShanResultBean();
        bean.setCode(code);
        bean.setMessage(message);
        return bean;
    }

    protected static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, taken before reading starts.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int len;
            // read can return fewer bytes than asked for, so it loops until the buffer is full or
            // the stream ends early.
            while (off < bytes.length && (len = in.read(bytes, off, bytes.length - off)) != -1) {
                off += len;
            }
            // Encodes only the off bytes actually read; NO_WRAP keeps the text on one line with no
            // line breaks.
            return Base64.encodeToString(bytes, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            Loger.e(TAG, "read " + file + " failed : " + e.getMessage());
            return null;
        }
    }
}
