package cn.misatix.data.http.core.bean.order;

import java.io.Serializable;

/**
 * A recovery engineer of the chat-recovery service (level 1..n: the higher, the more senior).
 */
public class EngineerBean implements Serializable {

    private int id;
    private String name;
    private String avatar;
    private int level;
    private String skill;
    private String recover_order_number;
    private String work_time_str;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getRecover_order_number() {
        return recover_order_number;
    }

    public void setRecover_order_number(String recover_order_number) {
        this.recover_order_number = recover_order_number;
    }

    public String getWork_time_str() {
        return work_time_str;
    }

    public void setWork_time_str(String work_time_str) {
        this.work_time_str = work_time_str;
    }

}
