package com.jc.lottery.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number and code formatting for the screens and tickets. A value that is not a number (such as
 * "--" from MoneyUtil or the word "jackpot") is returned unchanged.
 */
public class FormatUtil {
    private static final BigDecimal THOUSAND = new BigDecimal(1000);

    /**
     * Thousands separators: "1234567.5" gives "1,234,567.5".
     */
    public static String addComma(String number) {
        try {
            return new DecimalFormat("#,##0.##").format(new BigDecimal(number.replace(",", "")));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String addComma(long number) {
        return addComma(String.valueOf(number));
    }

    public static String addComma(double number) {
        return addComma(BigDecimal.valueOf(number).toPlainString());
    }

    /**
     * Removes the thousands separators: "1,234" gives "1234".
     */
    public static String removeComma(String number) {
        return number.replace(",", "");
    }

    /**
     * Whole thousands in K: "5000" gives "5K", "1500" gives "1,500".
     */
    public static String addCommaK(String number) {
        try {
            BigDecimal value = new BigDecimal(number.replace(",", ""));
            if (value.compareTo(THOUSAND) >= 0 && value.remainder(THOUSAND).signum() == 0) {
                return addComma(value.divide(THOUSAND).toPlainString()) + "K";
            }
        } catch (NumberFormatException e) {
            return number;
        }
        return addComma(number);
    }

    /**
     * An order code in groups of four: "20190001123456" gives "2019 0001 1234 56".
     */
    public static String addCommas(String code) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(code.charAt(i));
        }
        return grouped.toString();
    }

    /**
     * Thousands separators and two decimals: "1234567.5" gives "1,234,567.50".
     */
    public static String addCommaDouble(String number) {
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(number.replace(",", "")));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Thousands separators on a whole number: "1234567" gives "1,234,567".
     */
    public static String addCommaLong(String number) {
        try {
            return new DecimalFormat("#,##0").format(new BigDecimal(number.replace(",", "")));
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
