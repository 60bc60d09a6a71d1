/*
 * Answers whether a permission is granted by reading a stored JSON permission list on every call.
 * It returns true if any entry's alias contains the given text. getPermissions only delegates to
 * getPermissionsLt.
 */
package com.jc.lottery.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.PermissionsListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GetPermissionsUtil {
   public boolean getPermissions(String per){
       return getPermissionsLt(per);
   }
    public boolean getPermissionsLt(String per){
        boolean b = false;
        String data = SPUtils.look(LotteryApplication.getInstance(),"permissionsList");
        List<PermissionsListBean> permissionsList = new ArrayList<>();
        Type listType = new TypeToken<List<PermissionsListBean>>(){}.getType();
      permissionsList = new Gson().fromJson(data, listType);
        // A null parse result, for example when no list could be parsed, is treated as no
        // permission.
        if (permissionsList == null) {
            return b;
        }

        for(int i=0;i<permissionsList.size();i++){
            // This is a substring test, not an exact match: "bet" matches the alias "betting".
            if(permissionsList.get(i).getAlias().indexOf(per) != -1){
                b = true;
                break;
            }
        }
        return b;
    }
}
