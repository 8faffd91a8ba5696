/*
 * Holds a configuration response from the server. It carries a status code whose known values are
 * the SUCCESSCODE 200, USEREXISTCODE 1 and ERRORCODE 0 constants. It also carries a message, a
 * string map and two int flags, closeAd and vacation, with plain getters and setters.
 */
package start.map.yuns.entity;

import java.util.Map;

public class AdConfigModel {
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    private int code;
    /**
     * Maps string keys to string values and stays null until set.
     */
    private Map<String, String> obj;
    private String msg;
    /**
     * closeAd and vacation default to 0 when they are never set.
     */
    private int closeAd;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

}
