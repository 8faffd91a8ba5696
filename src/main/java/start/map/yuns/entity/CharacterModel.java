/*
 * Builds and caches a shared list of twelve sign records. getModels fills the static list on
 * demand by walking Mzmodel.getlist(), taking name, time and icon from each entry and the other
 * text from a pipe-separated row chosen by that entry's pos. The getters and setters then give
 * plain access to each record's fields, and the setters also let callers fill fields that the
 * built-in rows leave null.
 */
package start.map.yuns.entity;

import java.util.ArrayList;

public class CharacterModel {
    /**
     * Shared by all callers: getModels returns this very list, so a change any caller makes to it
     * or to its records is seen by every later caller.
     */
    private static final ArrayList<CharacterModel> MODELS = new ArrayList<>();
    /**
     * advantagesAndDisadvantages, character, des, jins, love, zdtz, zhubao and zjpd are never set
     * by addModel, so in the cached records they stay null unless a setter is called.
     */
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
        // The size check serves as the "already built" test. A list of twelve is returned as is,
        // while any other size, including the empty list on first use, is cleared and rebuilt. If
        // Mzmodel.getlist() yields other than twelve entries, the rebuild runs on every call.
        if (MODELS.size() != 12) {
            // Clearing is needed because addModel only appends; without it a partly filled list
            // would gain duplicate records.
            MODELS.clear();
            addModel();
        }
        return MODELS;
    }

    /**
     * The twelve signs in Mzmodel's order; name, dates and icon come from Mzmodel. Each row:
     * guardian star|lucky number|lucky colour|overall|love|health|wealth|career|comment.
     */
    private static void addModel() {
        String[] rows = {
                "火星|9|红色|干劲十足，适合开始新计划。|主动表达会有好结果。|注意休息，别太劳累。|收入平稳，少冲动消费。|工作效率高，易获认可。|热情直率，行动派。",
                "金星|6|绿色|稳中有进，按部就班即可。|感情甜蜜，适合约会。|饮食规律，身体不错。|正财运佳，适合储蓄。|踏实做事，进展顺利。|稳重踏实，重享受。",
                "水星|5|黄色|思路活跃，好点子不断。|多沟通，避免误会。|注意用眼，早点入睡。|小有进账，理财要谨慎。|适合交流合作。|机灵多变，好奇心强。",
                "月亮|2|银色|心情平和，适合陪伴家人。|温柔体贴，感情升温。|注意肠胃，少吃生冷。|开销偏多，量入为出。|细心做事，少出差错。|重感情，顾家温柔。",
                "太阳|1|金色|状态饱满，表现亮眼。|魅力十足，桃花旺。|精力充沛，适度运动。|财运不错，可小额投资。|适合带领团队。|自信大方，爱面子。",
                "水星|7|灰色|条理清楚，事情推进顺利。|别太挑剔，多些包容。|放松心情，减少焦虑。|账目清楚，收支平衡。|细节到位，受到信任。|追求完美，做事认真。",
                "金星|6|粉色|人缘很好，社交顺利。|关系和谐，适合表白。|作息规律，状态平稳。|有意外之财的机会。|合作愉快，协调有方。|优雅公正，怕做选择。",
                "冥王星|8|黑色|专注目标，效率很高。|感情深沉，多些信任。|注意放松，别憋着情绪。|投资眼光准，可多留意。|能攻克难题。|神秘执着，爱憎分明。",
                "木星|3|紫色|心情轻松，适合出行。|自由随性，易遇新缘分。|多做户外运动。|花钱大方，记得记账。|视野开阔，想法多。|乐观开朗，爱自由。",
                "土星|4|棕色|稳步向前，付出有回报。|慢热但专一。|注意颈椎，少久坐。|财运稳定，适合长期规划。|责任心强，受领导器重。|务实自律，有耐心。",
                "天王星|4|蓝色|灵感不断，敢于创新。|保持新鲜感很重要。|注意保暖，少熬夜。|收入有起伏，稳妥为上。|新想法受到重视。|独立创新，重友情。",
                "海王星|7|海蓝色|心思细腻，直觉很准。|浪漫温柔，感情顺利。|多喝水，保持好心情。|理财要务实，别轻信。|适合创意类工作。|善良感性，富有想象力。"};
        for (Mzmodel mz : Mzmodel.getlist()) {
            // The bar is escaped because split takes a regular expression, where a bare | matches
            // the empty string and would cut the row into single characters. pos must be 0 to 11
            // and each row must hold nine fields, or the index lookups here and below throw
            // ArrayIndexOutOfBoundsException. For example, the first row splits into nine parts
            // with f[1] = "9".
            String[] f = rows[mz.pos].split("\\|");
            CharacterModel model = new CharacterModel();
            // Name, time and icon come from the Mzmodel entry, not the row, so two entries sharing
            // one pos would get the same text but keep their own name and dates.
            model.name = mz.name;
            model.time = mz.time;
            model.icid = mz.icon;
            model.shouhuxin = f[0];
            // The lucky number is kept as the row's text with no parsing.
            model.xinyunhm = f[1];
            model.color = f[2];
            model.ztys = f[3];
            model.aqys = f[4];
            model.jkys = f[5];
            model.cfys = f[6];
            model.syys = f[7];
            model.dp = f[8];
            MODELS.add(model);
        }
    }

    /**
     * Each getter returns the stored field as it is, which may be null for the fields addModel
     * leaves unset.
     */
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

    /**
     * Setters write one field without checks; on a record taken from getModels the change is
     * visible to every caller of that list.
     */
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
