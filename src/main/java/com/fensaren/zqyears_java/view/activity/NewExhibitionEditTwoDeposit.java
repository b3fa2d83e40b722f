/*
 * Keeps a second static list of conversion entries with the same add, first-entry and type-lookup
 * methods as the one-deposit store, but without position navigation. It also defines DePositBean,
 * the entry type that both stores use. The list persists for the process until deleteList, and the
 * first-entry getters throw while it is empty.
 */
package com.fensaren.zqyears_java.view.activity;

import java.util.ArrayList;

/**
 * 存放参数控件图片路径
 * 包括 图片的路径，效果图片的路径，图片的转换类型
 */
public class NewExhibitionEditTwoDeposit {
    /**
     * Separate from the one-deposit store's list, so adding to or clearing one does not touch the
     * other.
     */
    static ArrayList<DePositBean> list = new ArrayList<>();

    public static void addResultPath(String resultPath, int type) {
        DePositBean dePositBean = new DePositBean();
        dePositBean.setResultPath(resultPath);
        dePositBean.setType(type);
        list.add(dePositBean);
    }

    public static void addPath(String path, String resultPath, int type) {
        DePositBean dePositBean = new DePositBean();
        dePositBean.setPath(path);
        dePositBean.setResultPath(resultPath);
        dePositBean.setType(type);
        list.add(dePositBean);
    }

    public static String getPath() {
        return list.get(0).getPath();
    }

    public static String getOneResultPath() {
        return list.get(0).getResultPath();
    }

    public static void deleteList() {
        list.clear();
    }

    //返回该类型最后一个效果图片路径，没有则返回 null
    public static String isAddResultPath(int type) {
        String s = null;
        // Null is also returned when the matching entry was stored with a null result path.
        for (DePositBean bean : list) {
            if (type == bean.getType()) {
                s = bean.getResultPath();
            }
        }
        return s;
    }

    /**
     * Mutable holder with package-visible fields. Its path stays null for entries created through
     * addResultPath, and its type is always set by both add methods.
     */
    public static class DePositBean {
        String path;
        String resultPath;
        int type;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResultPath() {
            return resultPath;
        }

        public void setResultPath(String resultPath) {
            this.resultPath = resultPath;
        }
    }
}
