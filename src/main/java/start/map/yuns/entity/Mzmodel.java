/*
 * Describes a zodiac sign entry with an icon resource, a name, a date range and a position index,
 * and builds the fixed list of all twelve signs.
 */
package start.map.yuns.entity;

import java.util.ArrayList;
import java.util.List;

import start.map.yuns.R;

public class Mzmodel {
    public String name;
    public Integer icon;
    public String time;
    public int pos;

    /**
     * The argument order puts icon first, although the fields are declared with name first.
     */
    public Mzmodel( Integer icon,String name, String time, int pos) {
        this.name = name;
        this.icon = icon;
        this.time = time;
        this.pos = pos;
    }

    /**
     * Builds a new list on each call, ordered from 白羊座 at pos 0 to 双鱼座 at pos 11, so pos equals
     * the list index; for example get(4) is 狮子座 with pos 4.
     */
    public static List<Mzmodel> getlist(){
        List<Mzmodel> list = new ArrayList<>();
        // This entry's time uses the 3月21日-4月19日 form while the other eleven use MM.DD-MM.DD, so
        // any code reading time must accept both; 摩羯座's 12.22-01.19 also spans the year end.
        list.add(new Mzmodel(R.mipmap.ic_byz,"白羊座","3月21日-4月19日",0));
        list.add(new Mzmodel(R.mipmap.ic_jnz,"金牛座","04.20-05.20",1));
        list.add(new Mzmodel(R.mipmap.ic_suanzz,"双子座","05.21-06.21",2));
        list.add(new Mzmodel(R.mipmap.ic_jxz,"巨蟹座","06.22-07.22",3));
        list.add(new Mzmodel(R.mipmap.ic_szz,"狮子座","07.23-08.22",4));
        list.add(new Mzmodel(R.mipmap.ic_cnz,"处女座","08.23-09.22",5));
        list.add(new Mzmodel(R.mipmap.ic_tcz,"天秤座","09.23-10.23",6));
        list.add(new Mzmodel(R.mipmap.ic_txz,"天蝎座","10.24-11.22",7));
        list.add(new Mzmodel(R.mipmap.ic_ssz,"射手座","11.23-12.21",8));
        list.add(new Mzmodel(R.mipmap.ic_mjz,"摩羯座","12.22-01.19",9));
        list.add(new Mzmodel(R.mipmap.ic_spz,"水瓶座","01.20-02.18",10));
        list.add(new Mzmodel(R.mipmap.ic_syz,"双鱼座","02.19-03.20",11));
        return list;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
