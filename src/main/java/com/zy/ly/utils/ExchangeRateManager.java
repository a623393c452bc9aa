/*
 * Static, hard-coded table of rates against CNY, with conversions both ways that pass through the
 * CNY rate.
 */
package com.zy.ly.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 汇率表：1 单位外币折合多少人民币（CNY 为基准）
 */
public class ExchangeRateManager {

    /**
     * LinkedHashMap keeps insertion order, so getCodes lists CNY first and KRW last.
     */
    private static final Map<String, Double> RATES = new LinkedHashMap<>();

    static {
        RATES.put("CNY", 1.0);
        RATES.put("HKD", 0.92);
        RATES.put("MOP", 0.89);
        RATES.put("USD", 7.18);
        RATES.put("GBP", 9.10);
        RATES.put("JPY", 0.048);
        RATES.put("RUB", 0.078);
        RATES.put("EUR", 7.80);
        RATES.put("KRW", 0.0052);
    }

    public static String[] getCodes() {
        return RATES.keySet().toArray(new String[0]);
    }

    // 外币金额 -> 人民币
    public static double toBase(String code, double amount) {
        // Example: toBase("USD", 10) = 10 * 7.18 = 71.8. A code missing from the table makes get
        // return null, and unboxing it throws NullPointerException.
        return amount * RATES.get(code);
    }

    // 人民币 -> 外币金额
    public static double fromBase(String code, double cny) {
        // fromBase("USD", 71.8) = 71.8 / 7.18 = 10, which undoes toBase.
        return cny / RATES.get(code);
    }
}
