/*
 * Collects HTTP endpoint paths as relative strings that are joined to baseUrl.
 */
package start.map.yuns.entity;

public class ApiConfig {
    /**
     * Read once, when the class loads, from the yuns.baseUrl system property, falling back to the
     * default. It ends in a slash, so the paths below need none.
     */
    public static final String baseUrl = System.getProperty("yuns.baseUrl", "https://203.0.113.10/m/");
    //登录
    public static final String login = "api/dologin";
    //注册
    public static final String register = "api/doRegister";
    //修改密码
    public static final String modifyPw = "api/updatePsw";
    //修改会员
    public static final String modifyVip = "api/updateVip";
    //注销
    public static final String delAccount = "api/delAccount";
    //查询会员价格
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";
    //查询配置
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
