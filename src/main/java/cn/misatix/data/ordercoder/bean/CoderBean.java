package cn.misatix.data.ordercoder.bean;

import java.io.Serializable;

/**
 * One engineer of the manual recovery service, as listed in the bundled coderlist.txt asset
 * (a JSON array read with Gson): the description holds the recovery goals joined with "、".
 */
public class CoderBean implements Serializable {

    private int id;
    private String name;
    private String level;
    private String head_url;
    private String descripe;
    private int nums;
    private String price;
    private String recover_price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getDescripe() {
        return descripe;
    }

    public int getNums() {
        return nums;
    }

    public String getPrice() {
        return price;
    }

    public String getRecover_price() {
        return recover_price;
    }
}
