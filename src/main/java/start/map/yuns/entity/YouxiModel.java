/*
 * LitePal-persisted record of nine string fields, such as type, sysId, image, title and score,
 * each null until assigned.
 */
package start.map.yuns.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String type;
    public String sysId;
    public String image;
    public String title;
    public String huamian;
    public String renqi;
    public String yunyingshang;
    public String score;
    public String biaoqian;
}
