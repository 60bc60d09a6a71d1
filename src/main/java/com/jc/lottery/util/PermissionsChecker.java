/*
 * Tells whether any of a set of runtime permissions is still denied for the app.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {
    private Context mContext;

    public PermissionsChecker(Context context){
        // Keeps the application context, so the checker does not hold on to an Activity passed in.
        mContext = context.getApplicationContext();
    }

    //判断权限集合
    public boolean judgePermissions(String... permission){
        // Stops at the first denied permission; with no arguments the loop never runs and the
        // result is false.
        for (String permis : permission){
            if(deniedPermission(permis)){
                //只要有一个权限没有授予，就返回true
                return true;
            }
        }
        return false;
    }

    //判断是否缺少权限
    private boolean deniedPermission(String permis){
        return (ContextCompat.checkSelfPermission(mContext, permis) == PackageManager.PERMISSION_DENIED);
    }

}
