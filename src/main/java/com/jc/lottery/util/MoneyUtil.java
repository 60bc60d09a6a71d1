/*
 * Converts an amount in hundredths, possibly with comma separators, to a display string.
 */
package com.jc.lottery.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyUtil {

    private MoneyUtil(){}

    public static MoneyUtil ins = new MoneyUtil();

    public static MoneyUtil getIns(){
        return ins;
    }

    public String GetMoney(String amount){
        String s;
        if(amount!=null){
            // Strips commas, divides by 100 and prints at most two decimals: "1,234" gives
            // "12.34", "500" gives "5"; a non-numeric string throws NumberFormatException.
            String amounts = amount.replace(",","");

            if(!amounts.equals("")) {
                NumberFormat nf = new DecimalFormat("#.##");
                double cc = Double.parseDouble(amounts);
                cc = cc / 100;
                s = nf.format(cc);
            }else s = "--";

        }else s = "--";
        return s;
    }

}
