/*
 * Plain holder with getters and setters; BaseProcess.success and BaseProcess.fail build instances
 * of it.
 */
package com.fensaren.zqyears_java.network.huoshanpicutre.bean;

/**
 * 火山图像处理结果. code: 200 成功, 4 未检测到人脸, 5 服务繁忙可重试, 其它为失败.
 * data 只在成功时存在, 结果字段都是 Base64 文本, 按处理类型放在不同字段
 * (见 ProcessManager.onSuccess).
 */
public class HuoShanResultBean {

    private int code;
    private String message;
    /**
     * Left null by BaseProcess.fail, so check getCode for 200 before reading getData.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * BaseProcess.success sets exactly one of these four fields, chosen by the processing type;
     * the other three stay null.
     */
    public static class Data {
        private String returnImg;
        private String video;
        private String foregroundImage;
        /**
         * Receives results for types 20 and 28; returnImg takes every type that is not sent to
         * video, foregroundImage or imgData.
         */
        private String imgData;

        public String getReturnImg() {
            return returnImg;
        }

        public void setReturnImg(String returnImg) {
            this.returnImg = returnImg;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getForegroundImage() {
            return foregroundImage;
        }

        public void setForegroundImage(String foregroundImage) {
            this.foregroundImage = foregroundImage;
        }

        public String getImgData() {
            return imgData;
        }

        public void setImgData(String imgData) {
            this.imgData = imgData;
        }
    }
}
