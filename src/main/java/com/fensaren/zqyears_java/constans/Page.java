/*
 * Int codes for app sections, which HuoShanEvent.getPage reads to choose a page-id table.
 */
package com.fensaren.zqyears_java.constans;

public class Page {
    // 首页对应service表
    public static final int PAGE_HOME = 0;
    //我的对应service表
    public static final int PAGE_MINE = 1;
    //老虎机（特效游戏）对应page
    public static final int PAGE_LOTTERY = 2;
    //历史记录
    public static final int HISTORY = 3;
}
