/*
 * Converts a list of ImageBean to and from one database string for greenDAO. Each item is written
 * as Gson JSON followed by a tilde, and reading splits the string on tildes and parses each piece
 * back.
 */
package com.fensaren.zqyears_java.greendao.db;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InfoConverter implements PropertyConverter<List<ImageBean>, String> {

    /**
     * 数据库存入值转换为实体属性List集合属性
     */
    @Override
    public List<ImageBean> convertToEntityProperty(String databaseValue) {
            // Null stays null and an empty string reads as an empty list, matching what
            // convertToDatabaseValue writes for null and empty lists.
            if ( databaseValue == null ) return null;
            if ( databaseValue.isEmpty() ) return new ArrayList<>();
            // String.split drops trailing empty strings, so the tilde after the last item adds no
            // extra element: "{a}~{b}~" gives two items.
            String[] stringValues = databaseValue.split("~");
            List<ImageBean> values = new ArrayList<>();
            for (String stringValue : stringValues){
                ImageBean value = new Gson().fromJson(stringValue, ImageBean.class);
                values.add(value);
            }
            return values;
    }

    /**
     * 实体属性值转换为数据库List集合值
     */
    @Override
    public String convertToDatabaseValue(List<ImageBean> entityProperty) {
        if ( entityProperty==null ) return null;
        StringBuilder sb = new StringBuilder();
        for ( ImageBean image : entityProperty ) {
            sb.append(new Gson().toJson(image, ImageBean.class));
            sb.append("~");
        }
        return sb.toString();
    }


}
