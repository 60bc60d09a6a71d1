/*
 * Reads and writes string values in one private preferences file, "com.caiso.lottery", shared by
 * every method here. Writes go through commit, so they finish before the call returns and a
 * following look sees them. Absent keys read as "" or a caller default, and delete stores ""
 * instead of removing the key, so look and isHave cannot tell the two apart.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

public class SPUtils {

    public static void save(Context context, String key, String value) {

        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.caiso.lottery",
                context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putString(key, value);

        editor.commit();

        LogUtils.ii(" 已经保存   sp    " + key + "   =====   " + value);
    }

    //删除
    public static void delete(Context context, String key){

        SharedPreferences mySharedPreferences= context.getSharedPreferences("com.caiso.lottery",
                context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        // The key stays in the file with an empty value, so getAll still lists it and
        // getKeyByValue with "" can return it.
        editor.putString(key,"");

        editor.commit();

        LogUtils.ee("已经删除  sp  ===   " + key);

    }

    public static String look(Context context, String key) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.caiso.lottery",
                context.MODE_PRIVATE);

        String data = sharedPreferences.getString(key, "");

        return data;
    }

    /**
     * Unlike the two-argument form, the caller picks the value returned for an absent key; a key
     * cleared by delete still returns "".
     */
    public static String look(Context context, String key, String des){

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.caiso.lottery",
                context.MODE_PRIVATE);

        String data = sharedPreferences.getString(key, des);

        return data;

    }



    /**删除所有
     * @param context
     */
    public static void deleteAll(Context context) {

        SharedPreferences preferences = context.getSharedPreferences("com.caiso.lottery",
                context.MODE_PRIVATE);
        // Removes every key in this file at once, committed synchronously.
        preferences.edit().clear().commit();

    }

    /**本地有没有这个
     * 查询某个key值已经存在
     * */
    public static boolean isHave(Context context, String key){

        // An empty or null key is reported absent without reading the file.
        if(!TextUtils.isEmpty(key)) {
            String value = look(context, key);
            // TextUtils.isEmpty already covers null and "", so a value emptied by delete counts as
            // absent.
            if (TextUtils.isEmpty(value)||"".equals(value)) {
                LogUtils.ii("本地 没有这个值" + key);
                return false;
            } else {
                LogUtils.ii("本地有这个值" + key);
                return true;
            }
        }else{
            LogUtils.ii("本地 没有这个值" + key);
            return false;
        }
    }




    /**通过value获取key
     * */
    public static String getKeyByValue(Context context, String value, String defaultValue){

        SharedPreferences spf = context.getSharedPreferences("com.caiso.lottery", Context.MODE_PRIVATE);
        String key;  //最后获取的key
        Map<String,?> keyValue = spf.getAll();  //所有的sp
        // Scans all entries and returns the first key whose string value matches, in whatever
        // order getAll yields, so duplicate values give an unspecified key.
        for(Map.Entry<String,?> entry: keyValue.entrySet()){  //遍历获取
            // A non-string value makes getString throw ClassCastException; the catch skips that
            // entry and continues.
            try{
                LogUtils.ii("获取的key："+entry.getKey() + "      ======      " + "获取的value:" + spf.getString(entry.getKey(), ""));
                String va = look(context, entry.getKey());
                if(TextUtils.equals(va, value)){
                    return entry.getKey();  //找到
                }
            }catch (Exception e){
                e.printStackTrace();
                continue;
            }
        }
        key = defaultValue;

        return key;
    }



}
