/*
 * Maps small integers to display labels: showNum turns a number into a letter code, showNums into
 * an English word split over two lines for most values above twelve. Both are plain switch lookups
 * that return "" for any unlisted number, and the lazily created instance holds no state.
 */
package com.jc.lottery.util;

public class NumChangeUtil {
    /**
     * Stays null until getIns first runs.
     */
    public static NumChangeUtil ins;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static NumChangeUtil getIns(){
        if(ins==null){
            ins = new NumChangeUtil();
        }
        return ins;
    }

    /*
    * 彩种号码
    * */
    public String showNum(int num){
        String name;
        // Letter codes: 0 to 9 map to A to J, and each later block of ten adds a prefix before the
        // same letter sequence, K for 10 to 19, R for 20 to 29 and P for 30 to 36; for example 23
        // minus 20 is 3, the fourth letter, giving "RD".
        switch (num){
            case 0:
                name = "A";
                break;
            case 1:
                name = "B";
                break;
            case 2:
                name = "C";
                break;
            case 3:
                name = "D";
                break;
            case 4:
                name = "E";
                break;
            case 5:
                name = "F";
                break;
            case 6:
                name = "G";
                break;
            case 7:
                name = "H";
                break;
            case 8:
                name = "I";
                break;
            case 9:
                name = "J";
                break;
            // From here the letter after K is the one for num minus 10, so 15 gives "KF".
            case 10:
                name = "KA";
                break;
            case 11:
                name = "KB";
                break;
            case 12:
                name = "KC";
                break;
            case 13:
                name = "KD";
                break;
            case 14:
                name = "KE";
                break;
            case 15:
                name = "KF";
                break;
            case 16:
                name = "KG";
                break;
            case 17:
                name = "KH";
                break;
            case 18:
                name = "KI";
                break;
            case 19:
                name = "KJ";
                break;
            // Same pattern with R, so 27 minus 20 is 7 and gives "RH".
            case 20:
                name = "RA";
                break;
            case 21:
                name = "RB";
                break;
            case 22:
                name = "RC";
                break;
            case 23:
                name = "RD";
                break;
            case 24:
                name = "RE";
                break;
            case 25:
                name = "RF";
                break;
            case 26:
                name = "RG";
                break;
            case 27:
                name = "RH";
                break;
            case 28:
                name = "RI";
                break;
            case 29:
                name = "RJ";
                break;
            // P stops at 36 with "PG"; 37 to 49 fall to the default.
            case 30:
                name = "PA";
                break;
            case 31:
                name = "PB";
                break;
            case 32:
                name = "PC";
                break;
            case 33:
                name = "PD";
                break;
            case 34:
                name = "PE";
                break;
            case 35:
                name = "PF";
                break;
            case 36:
                name = "PG";
                break;
            // Isolated values outside the 0 to 36 run, each with its own code; the cases are not
            // in numeric order, so 500 sits before 100.
            case 50:
                name = "WA";
                break;
            case 500:
                name = "WB";
                break;
            case 100:
                name = "YB";
                break;
            case 200:
                name = "YYB";
                break;
            case 1000:
                name = "YQ";
                break;
            case 20000:
                name = "LW";
                break;
            // Any other number, negative ones included, yields the empty string, so callers get no
            // label rather than an exception.
            default:
                name = "";
                break;
        }

        return name;
    }

    /*
    * 数字对应的英文单词
    * */
    public String showNums(int num){
        String name;
        // English words for 0 to 36; values from 13 up contain a newline so the word prints on two
        // lines, except 20 and 30.
        switch (num){
            case 0:
                name = "zero";
                break;
            case 1:
                name = "one";
                break;
            case 2:
                name = "two";
                break;
            case 3:
                name = "three";
                break;
            case 4:
                name = "four";
                break;
            case 5:
                name = "five";
                break;
            case 6:
                name = "six";
                break;
            case 7:
                name = "seven";
                break;
            case 8:
                name = "eight";
                break;
            case 9:
                name = "nine";
                break;
            case 10:
                name = "ten";
                break;
            case 11:
                name = "eleven";
                break;
            case 12:
                name = "twelve";
                break;
            case 13:
                // Teens break before "teen", so 13 renders as "thir" over "teen".
                name = "thir\nteen";
                break;
            case 14:
                name = "four\nteen";
                break;
            case 15:
                name = "fif\nteen";
                break;
            case 16:
                name = "six\nteen";
                break;
            case 17:
                name = "seven\nteen";
                break;
            case 18:
                name = "eigh\nteen";
                break;
            case 19:
                name = "nine\nteen";
                break;
            case 20:
                name = "twenty";
                break;
            case 21:
                // From 21 the break falls between tens and units, so 21 is "twenty" over "one";
                // the round tens 20 and 30 stay on one line.
                name = "twenty\none";
                break;
            case 22:
                name = "twenty\ntwo";
                break;
            case 23:
                name = "twenty\nthree";
                break;
            case 24:
                name = "twenty\nfour";
                break;
            case 25:
                name = "twenty\nfive";
                break;
            case 26:
                name = "twenty\nsix";
                break;
            case 27:
                name = "twenty\nseven";
                break;
            case 28:
                name = "twenty\neight";
                break;
            case 29:
                name = "twenty\nnine";
                break;
            case 30:
                name = "thirty";
                break;
            case 31:
                name = "thirty\none";
                break;
            case 32:
                name = "thirty\ntwo";
                break;
            case 33:
                name = "thirty\nthree";
                break;
            case 34:
                name = "thirty\nfour";
                break;
            case 35:
                name = "thirty\nfive";
                break;
            case 36:
                name = "thirty\nsix";
                break;
            // Numbers above 36 or below 0 give ""; unlike showNum there are no special large
            // values here.
            default:
                name = "";
                break;
        }


        return name;
    }



}
