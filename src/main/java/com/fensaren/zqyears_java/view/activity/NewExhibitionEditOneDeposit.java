/*
 * Records a sequence of image conversions in a process-wide static list of DePositBean entries,
 * where each entry holds a source path, a result path and an effect type. Index 0 is the first
 * conversion, and later adds append in call order. The read methods look up the first or last
 * entry, a position found by result path, or a neighbouring entry for left and right browsing. The
 * list keeps its contents until deleteList, and methods that index into it throw
 * IndexOutOfBoundsException while it is empty.
 */
package com.fensaren.zqyears_java.view.activity;

import java.util.ArrayList;

/**
 * 存放转换图片的数据
 * 1、包括 图片的路径，效果图片的路径，图片的转换类型
 * 2、第一条数据里有原始图片的路径，存放的数据类型为字符串
 */
public class NewExhibitionEditOneDeposit {
    /**
     * Static, so every caller in the process shares it. Element order is the order of the add
     * calls.
     */
    static ArrayList<NewExhibitionEditTwoDeposit.DePositBean> list = new ArrayList<>();

    /**
     * The source path is left null, so getPath returns null unless the first entry was added
     * through addPath.
     */
    public static void addResultPath(String resultPath, int type) {
        NewExhibitionEditTwoDeposit.DePositBean dePositBean = new NewExhibitionEditTwoDeposit.DePositBean();
        dePositBean.setResultPath(resultPath);
        dePositBean.setType(type);
        list.add(dePositBean);
    }

    public static void addPath(String path, String resultPath, int type) {
        NewExhibitionEditTwoDeposit.DePositBean dePositBean = new NewExhibitionEditTwoDeposit.DePositBean();
        dePositBean.setPath(path);
        dePositBean.setResultPath(resultPath);
        dePositBean.setType(type);
        list.add(dePositBean);
    }

    //获取原始的文件路径
    public static String getPath() {
        return list.get(0).getPath();
    }

    //获取原始的文件路径的转化结果
    public static String getOneResultPath() {
        return list.get(0).getResultPath();
    }

    //获取最后一个转化完成的图片
    public static String getLastResultPath() {
        // An empty list gives index -1 and throws.
        return list.get(list.size() - 1).getResultPath();
    }

    public static int getLastResultPathType() {
        return list.get(list.size() - 1).getType();
    }

    //获取集合的长度
    public static int getListSize() {
        return list.size();
    }

    //删除数据
    public static void deleteList() {
        list.clear();
    }

    //0是第一张，1在中间，2是最后一张
    public static int getSubscript(String resultPath) {
        // Scans the whole list and keeps the last index whose result path matches, so with
        // duplicates the later entry wins. A path that is not found leaves 0 and is reported as
        // the first image. For example, with 3 entries, a match at index 2 returns 2 and a match
        // at 1 returns 1. A one-entry list always returns 0. A null argument throws once the list
        // has an entry.
        int subscript = 0;
        for (int i = 0; i < list.size(); i++) {
            if (resultPath.equals(list.get(i).getResultPath())) {
                subscript = i;
            }
        }
        if (subscript == 0) {
            return 0;
        } else if (subscript == (list.size() - 1)) {
            return 2;
        } else {
            return 1;
        }
    }

    //返回该类型最后一个效果图片路径，没有则返回 null
    public static String isAddResultPath(int type) {
        // Because the loop does not stop at a match, entries with types 1, 2, 1 return the third
        // entry's path for type 1.
        String s = null;
        for (NewExhibitionEditTwoDeposit.DePositBean bean : list) {
            if (type == bean.getType()) {
                s = bean.getResultPath();
            }
        }
        return s;
    }

    //返回当前的art路径的上一个路径
    public static String leftResultPath(String artPath) {
        // The last matching index is used, and no match means position 0. With 3 or more entries,
        // position 0 gives index 1, the last position gives size-2, and a middle position gives
        // position-1. With 2 entries, 0 gives 1 and 1 gives 0. A one-entry list asks for index 1
        // and throws.
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (artPath.equals(list.get(i).getResultPath())) {
                position = i;
            }
        }
        if (list.size() > 2) {
            if (position == 0) {
                return list.get(position + 1).getResultPath();
            } else if (position == (list.size() - 1)) {
                return list.get(position - 1).getResultPath();
            } else {
                return list.get(position - 1).getResultPath();
            }
        } else {
            if (position == 0) {
                return list.get(position + 1).getResultPath();
            } else if (position == 1) {
                return list.get(position - 1).getResultPath();
            } else {
                return list.get(position - 1).getResultPath();
            }
        }
    }

    //返回当前art路径的下一个路径
    public static String rightResultPath(String artPath) {
        // Position is found as in leftResultPath. With 4 entries, position 0 gives index 1,
        // position 2 gives 3, and the last position 3 gives 2. With 2 entries, 0 gives 1 and 1
        // gives 0. A one-entry list throws.
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (artPath.equals(list.get(i).getResultPath())) {
                position = i;
            }
        }
        if (list.size() > 2) {
            if (position == 0) {
                return list.get(position + 1).getResultPath();
            } else if (position == (list.size() - 1)) {
                return list.get(position - 1).getResultPath();
            } else {
                return list.get(position + 1).getResultPath();
            }
        } else {
            if (position == 0) {
                return list.get(position + 1).getResultPath();
            } else if (position == 1) {
                return list.get(position - 1).getResultPath();
            } else {
                return list.get(position + 1).getResultPath();
            }
        }
    }
}
