package com.brisario.brisario.app.utils;

import java.text.DecimalFormat;

/**
 * Money formats.
 */
public class NumberUtils {
    /** A format without decimals for a whole amount, with two decimals otherwise: 12 gives "12", 12.5 gives "12.50". */
    public static DecimalFormat DecimalPoint(double amount) {
        return new DecimalFormat(amount == Math.rint(amount) ? "0" : "0.00");
    }
}
