package start.map.yuns;

/**
 * The ids that XzysActivity looks up in activity_xzys.
 */
public final class ViewIds {
    public static final int iv_start_ad = R.id.iv_start_ad;
    public static final int lay_start1 = R.id.lay_start1;
    public static final int lay_start2 = R.id.lay_start2;
    public static final int lay_start3 = R.id.lay_start3;
    public static final int tv_rate1 = R.id.tv_rate1;
    public static final int tv_rate2 = R.id.tv_rate2;
    public static final int xinzuo = R.id.xinzuo;
    public static final int tv_baisc = R.id.tv_baisc;
    public static final int tv_birthday = R.id.tv_birthday;
    public static final int jixxz = R.id.jixxz;
    public static final int jixbi = R.id.jixbi;
    public static final int zong = R.id.zong;
    public static final int ai = R.id.ai;
    public static final int jian = R.id.jian;
    public static final int cai = R.id.cai;
    public static final int she = R.id.she;
    public static final int iv_xi = R.id.iv_xi;
    public static final int jishu = R.id.jishu;
}
