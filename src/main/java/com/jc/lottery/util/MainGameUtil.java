/*
 * Supplies the main screen with a comma-joined list of game aliases, read from a JSON response
 * cached in shared preferences under "gameListMain". showGameList parses that cache; when it is
 * empty it starts an asynchronous POST through GetGameList, whose success callback stores the raw
 * body, sets the "button" preference to "1" and calls showGameList again. The first call on an
 * empty cache therefore returns "" and only later calls see the fetched list.
 */
package com.jc.lottery.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.req.pos_GetQueryGameList;
import com.jc.lottery.bean.resp.Resp_queryGameList;
import com.jc.lottery.inter.vStringCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * desc: 主界面 游戏图标获取形式
 */

public class MainGameUtil {

    private MainGameUtil(){}

    public static MainGameUtil ins = new MainGameUtil();

    public static MainGameUtil getIns(){
        return ins;
    }

    public static String showGameList() {
        String gameList = SPUtils.look(LotteryApplication.getInstance(), "gameListMain", "");
        // The fetch is asynchronous, so this call still parses the empty string; Gson yields null
        // for it and the method returns "" below.
        if(gameList.equals("")) GetGameList();
        Resp_queryGameList record;
        try {
            record = new Gson().fromJson(gameList, Resp_queryGameList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            record = null;
        }

        String game = "";
        // 本地还没有缓存时，等请求返回后再显示
        if(record == null) return game;
        for (int i=0; i<record.getGameList().size(); i++){
            for (int j=0; j<record.getGameList().get(i).getList().size(); j++){
                // Each alias gets a leading comma, so aliases a and b give ",a,b".
                game += "," + record.getGameList().get(i).getList().get(j).getAlias();
            }
        }
        return game;
    }

    private static void GetGameList() {

        String account_name = SPUtils.look(LotteryApplication.getInstance(), "username");

        //构建json对象
        pos_GetQueryGameList.InitGameReqInfo initGameReqInfo = new pos_GetQueryGameList.InitGameReqInfo("", "00", "");
        pos_GetQueryGameList.DataBean dataBean = new pos_GetQueryGameList.DataBean(initGameReqInfo);
        pos_GetQueryGameList gameQuery = new pos_GetQueryGameList(account_name, "5", dataBean);
        String json = new Gson().toJson(gameQuery);
        LogUtils.e("  参数  ===" + json);
        OkGo.<String>post("http://api.lottery-server.example:8888/instant/game/queryGameList4Mobile")
                .upJson(json)
                .execute(new vStringCallback(LotteryApplication.getInstance()) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // The body is cached before parsing, so a malformed body is stored too and
                        // later showGameList calls turn it into "" through the catch.
                        SPUtils.save(LotteryApplication.getInstance(), "gameListMain", response.body());

                        LogUtils.e(""+response.body());
                        try {
                            Resp_queryGameList record = new Gson().fromJson(response.body(), Resp_queryGameList.class);
                            SPUtils.save(LotteryApplication.getInstance(), "button", "1");
                            showGameList();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Nothing is cached on failure, so the next showGameList call finds the key
                    // empty and requests again.
                    @Override
                    protected void vOnError(Response<String> response) {

                    }
                });
    }




}
