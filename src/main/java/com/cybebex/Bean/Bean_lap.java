/*
 * Holds one lap record as three strings: a number, a time and a difference. The fields have plain
 * getters and setters and no checks.
 */
package com.cybebex.Bean;

public class Bean_lap {
    private String strDiff;
    private String strTime;
    private String strno;

    public String getStrno() {
        return this.strno;
    }

    public void setStrno(String strno) {
        this.strno = strno;
    }

    public String getStrTime() {
        return this.strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public String getStrDiff() {
        return this.strDiff;
    }

    public void setStrDiff(String strDiff) {
        this.strDiff = strDiff;
    }
}
