package start.map.yuns.entity;

import java.util.ArrayList;

public class CharacterModel {
    private static final ArrayList<CharacterModel> MODELS = new ArrayList<>();
    private String advantagesAndDisadvantages;
    private String aqys;
    private String cfys;
    private String character;
    private String color;
    private String des;
    private String dp;
    private int icid;
    private String jins;
    private String jkys;
    private String love;
    private String shouhuxin;
    private String syys;
    private String time;
    private String xinyunhm;
    private String zdtz;
    private String zhubao;
    private String zjpd;
    private String ztys;
    private String name;

    /**
     * 获取模型
     *
     * @return ArrayList<CharacterModel> 模型列表
     */
    public static ArrayList<CharacterModel> getModels() {
        if (MODELS.size() != 12) {
            MODELS.clear();
            addModel();
        }
        return MODELS;
    }

    public String getAdvantagesAndDisadvantages() {
        return advantagesAndDisadvantages;
    }

    public String getAqys() {
        return aqys;
    }

    public String getCfys() {
        return cfys;
    }

    public String getCharacter() {
        return character;
    }

    public String getColor() {
        return color;
    }

    public String getDes() {
        return des;
    }

    public String getDp() {
        return dp;
    }

    public int getIcid() {
        return icid;
    }

    public String getJins() {
        return jins;
    }

    public String getJkys() {
        return jkys;
    }

    public String getLove() {
        return love;
    }

    public String getName() {
        return name;
    }

    public String getShouhuxin() {
        return shouhuxin;
    }

    public String getSyys() {
        return syys;
    }

    public String getTime() {
        return time;
    }

    public String getXinyunhm() {
        return xinyunhm;
    }

    public String getZdtz() {
        return zdtz;
    }

    public String getZhubao() {
        return zhubao;
    }

    public String getZjpd() {
        return zjpd;
    }

    public String getZtys() {
        return ztys;
    }

    public void setAdvantagesAndDisadvantages(String advantagesAndDisadvantages) {
        this.advantagesAndDisadvantages = advantagesAndDisadvantages;
    }

    public void setAqys(String aqys) {
        this.aqys = aqys;
    }

    public void setCfys(String cfys) {
        this.cfys = cfys;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public void setIcid(int icid) {
        this.icid = icid;
    }

    public void setJins(String jins) {
        this.jins = jins;
    }

    public void setJkys(String jkys) {
        this.jkys = jkys;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShouhuxin(String shouhuxin) {
        this.shouhuxin = shouhuxin;
    }

    public void setSyys(String syys) {
        this.syys = syys;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setXinyunhm(String xinyunhm) {
        this.xinyunhm = xinyunhm;
    }

    public void setZdtz(String zdtz) {
        this.zdtz = zdtz;
    }

    public void setZhubao(String zhubao) {
        this.zhubao = zhubao;
    }

    public void setZjpd(String zjpd) {
        this.zjpd = zjpd;
    }

    public void setZtys(String ztys) {
        this.ztys = ztys;
    }

}
