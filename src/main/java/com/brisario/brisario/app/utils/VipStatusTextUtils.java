/*
 * Maps 1, 3, 6 and 12 months to fixed names, other positive counts to "N个月VIP会员", and zero or
 * negatives to "VIP会员". For example, 2 gives "2个月VIP会员".
 */
package com.brisario.brisario.app.utils;

/**
 * Name of a VIP membership by its months.
 */
public class VipStatusTextUtils {
    public static String VipTypeStr(int months) {
        switch (months) {
            case 1:
                return "月度VIP会员";
            case 3:
                return "季度VIP会员";
            case 6:
                return "半年VIP会员";
            case 12:
                return "年度VIP会员";
            default:
                return months > 0 ? months + "个月VIP会员" : "VIP会员";
        }
    }
}
