/*
 * Shared regex matching a standalone run of four to eight digits.
 */
package app.sms;

import kotlin.text.Regex;

public abstract class OtpPatterns {
    public static final Regex OTP_PATTERN = new Regex("\\b\\d{4,8}\\b");
}
