package cn.misatix.data.http.core.bean.order;

import java.io.Serializable;

/**
 * One recovery engineer from api/regain/getEngineerList. Serializable because the chosen engineer
 * travels to the detail page in the intent extras.
 */
public class EngineerBean implements Serializable {
    private int id;
    private String name;
    private String avatar;
    /**
     * 2 普通, 3 中级, 4 高级 工程师.
     */
    private int level;
    private String skill;
    private int recover_order_number;
    private String work_time_str;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getSkill() {
        return skill;
    }

    public int getRecover_order_number() {
        return recover_order_number;
    }

    public String getWork_time_str() {
        return work_time_str;
    }
}
