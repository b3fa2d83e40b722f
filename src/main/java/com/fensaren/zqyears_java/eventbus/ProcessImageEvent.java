/*
 * Image-processing notification. Its code is fixed at construction, while the record id, process
 * id, feature type, sub type and status are filled in through setters. A field that is never set
 * stays null or 0, and 0 is not one of the listed status values.
 */
package com.fensaren.zqyears_java.eventbus;

/**
 * 图片处理通知。code 1001 开始处理，1002 处理结束；
 * status 2001 成功，2002 失败，2003 未检测到人脸，2004 可重试。
 */
public class ProcessImageEvent {

    private final int code;
    private String processId;
    private long id;
    private int type;
    private int subType;
    private int status;

    public ProcessImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Lists every field, type and subType included, for logging.
        return "ProcessImageEvent{code=" + code + ", processId=" + processId + ", id=" + id
                + ", type=" + type + ", subType=" + subType + ", status=" + status + "}";
    }
}
