/*
 * Pairs a tilte string with an int count; both are given to the only constructor and can be
 * changed later through the setters.
 */
package cn.misatix.data.http.core.bean.my;

public class NumberOfUseBean {

    private int num;
    private String tilte;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs
     * both values up front.
     */
    public NumberOfUseBean(String tilte,int num){
        this.tilte=tilte;
        this.num=num;
    }

    public int getNum() {
        return num;
    }

    public String getTilte() {
        return tilte;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }
}
