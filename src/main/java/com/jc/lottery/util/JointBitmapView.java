/*
 * Builds composite images on a Canvas. newBitmap lays a list of bitmaps side by side over a base
 * bitmap, using 40-pixel gaps. bgBitmap draws a bitmap over a drawable resource on a canvas one
 * eighth wider than the bitmap.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.jc.lottery.R;

import java.util.List;

public class JointBitmapView {



        /**
         * 将多张位图横向拼接成一张，相邻位图间隔40像素
         * @param bit1 最先画在左上角的底图
         * @param list 需要拼接的位图，宽高以第一张为准
         * @return 拼接后的位图
         */
        public static Bitmap newBitmap( Bitmap bit1,List<Bitmap> list) {
                // The size comes from the first bitmap only. Example: three bitmaps 100 pixels
                // wide give 3*100 + 2*40 = 380. An empty list throws on get(0).
                int w = list.get(0).getWidth()*list.size()+(list.size()-1)*40;
                int h = list.get(0).getHeight();
                Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建能容纳所有位图的新位图
                Canvas cv = new Canvas(newb);
                cv.drawBitmap(bit1, 0, 0, null);// 在 0，0坐标开始画入bit1
                for(int i = 0;i<list.size();i++){
                        if(i==0){
                                cv.drawBitmap(list.get(i), 0, 0, null);
                        }else{
                                // The x position is i*(width+40), so with a width of 100 the third
                                // bitmap starts at 280. Wider later bitmaps overlap their
                                // neighbours.
                                cv.drawBitmap(list.get(i), list.get(0).getWidth()*i +i*40, 0, null);// 依次画在前一张的右侧
                        }
                }
                return newb;
        }

        public static Bitmap bgBitmap(Context context, Bitmap bitmap) {
                // The resource is drawn at its own size from the top-left, so any part larger than
                // the new bitmap is cut off.
                Bitmap bit1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.cash_you_bg);
                // Integer division adds one eighth of the width: a width of 200 gives 225. Only
                // the background shows in that extra strip.
                int w = bitmap.getWidth()+bitmap.getWidth()/8;
                int h = bitmap.getHeight();

                Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas cv = new Canvas(newb);
                cv.drawBitmap(bit1, 0, 0, null);
                cv.drawBitmap(bitmap,0,0, null);// 在 0，0坐标开始画入bitmap
                return newb;
        }

}
