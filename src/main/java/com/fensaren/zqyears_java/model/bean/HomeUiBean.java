/*
 * Response bean mapped by field name. result is a list of groups, and each group holds its own
 * list of navigation entries. Either list is null if its key is absent from the JSON.
 */
package com.fensaren.zqyears_java.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeUiBean implements Serializable {

    public int code;
    public String message;
    public boolean success;
    public String timestamp;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public String des;
        public int pid;
        public String pname;
        public List<HomeNavigationDtoListBean> homeNavigationDtoList;

        public static class HomeNavigationDtoListBean implements Serializable {

            public int code;
            public String configure;
            public String description;
            public String name;
            public String picUrl;
            /**
             * prominent is a primitive int, so an entry without the key reads as 0.
             */
            public int prominent;

        }
    }
}
