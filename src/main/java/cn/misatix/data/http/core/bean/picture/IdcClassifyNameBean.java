/*
 * Pairs a category code with its display name, the same two-column shape as each row of
 * AppConfig.IDPHOTE_CLASSIFYNAME.
 */
package cn.misatix.data.http.core.bean.picture;

public class IdcClassifyNameBean {


    /**
     * classsifyType : 12
     * classsifyName : 身份证件
     */

    private String classsifyType;
    /**
     * The code is a String, so "12" and "012" are different values; equals comes from Object, so
     * two beans holding the same pair still compare unequal.
     */
    private String classsifyName;


    public IdcClassifyNameBean(String classsifyType, String classsifyName) {
        this.classsifyType = classsifyType;
        this.classsifyName = classsifyName;
    }

    public String getClasssifyName() {
        return classsifyName;
    }

    public String getClasssifyType() {
        return classsifyType;
    }

    public void setClasssifyName(String classsifyName) {
        this.classsifyName = classsifyName;
    }

    public void setClasssifyType(String classsifyType) {
        this.classsifyType = classsifyType;
    }
}
