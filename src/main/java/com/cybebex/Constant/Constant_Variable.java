/*
 * Static strings for contact details and a share message; only the message is final.
 */
package com.cybebex.Constant;

public class Constant_Variable {
    public static String ASWDCEmailAddress = "developer@mail.example";
    public static String AdminMobileNo = "910000000000";
    public static final String SHARE_MESSAGE = "I just downloaded App for Buzzer. You also download from Play Store: http://share.example/buzzer ";
}
