/*
 * Turns Mzmodel's sign list into home entries. Each entry copies the sign's icon, time and name,
 * and adds a plate image and a text asset path, both looked up by the sign's pos index.
 */
package start.map.yuns.entity;

import java.util.ArrayList;
import java.util.List;

import start.map.yuns.R;

public class HomeModel {
    /**
     * KEYS and PLATES are both indexed by Mzmodel.pos and hold twelve entries each in the same
     * order; a pos outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {"byz", "jnz", "suanzz", "jxz", "szz", "cnz", "tcz", "txz", "ssz", "mjz", "spz", "syz"};
    private static final int[] PLATES = {R.mipmap.tv_byz, R.mipmap.tv_jnz, R.mipmap.tv_suanzz, R.mipmap.tv_jxz,
            R.mipmap.tv_szz, R.mipmap.tv_cnz, R.mipmap.tv_tcz, R.mipmap.tv_txz, R.mipmap.tv_ssz, R.mipmap.tv_mjz,
            R.mipmap.tv_spz, R.mipmap.tv_syz};
    public int img;
    public int icon;
    public int tvicon;
    private String date;
    private String title;
    private String filePath;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The twelve signs in Mzmodel's order: its icon serves as cover and grid icon.
     */
    public static List<HomeModel> getDatas() {
        List<HomeModel> list = new ArrayList<>();
        for (Mzmodel mz : Mzmodel.getlist()) {
            HomeModel model = new HomeModel();
            model.img = mz.icon;
            model.icon = mz.icon;
            model.tvicon = PLATES[mz.pos];
            model.date = mz.time;
            model.title = mz.name;
            // For example, pos 0 gives "xingzuo/byz.txt", and pos 11 gives "xingzuo/syz.txt".
            model.filePath = "xingzuo/" + KEYS[mz.pos] + ".txt";
            list.add(model);
        }
        return list;
    }
}
