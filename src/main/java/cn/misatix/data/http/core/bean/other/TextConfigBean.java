/*
 * Holds sixty-three independent string values, ck1 through ck63, each with one getter and one
 * setter and nothing else. No method reads or changes more than one field, and there is no access
 * by index. The class keeps no rule tying any two values together, so adding a value means adding
 * a field and its pair of methods by hand.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves all fields
 * null. equals and hashCode are not overridden, so two beans holding identical strings in every
 * field compare unequal with equals and count as two entries in a HashSet.
 */
public class TextConfigBean {
    /**
     * Every field starts as null and stays null until its setter runs. An empty string set through
     * a setter is a different value from null, so callers that test only for null treat "" as
     * present.
     */
    private String ck1;
    private String ck2;
    private String ck3;
    private String ck4;
    private String ck5;
    private String ck6;
    private String ck7;
    private String ck8;
    private String ck9;
    private String ck10;
    private String ck11;
    private String ck12;
    private String ck13;
    private String ck14;
    private String ck15;
    private String ck16;
    private String ck17;
    private String ck18;
    private String ck19;
    private String ck20;
    private String ck21;
    private String ck22;
    private String ck23;
    private String ck24;
    private String ck25;
    private String ck26;
    private String ck27;
    private String ck28;
    private String ck29;
    private String ck30;
    private String ck31;
    private String ck32;
    private String ck33;
    private String ck34;
    private String ck35;
    private String ck36;
    private String ck37;
    private String ck38;
    private String ck39;
    private String ck40;
    private String ck41;
    private String ck42;
    private String ck43;
    private String ck44;
    private String ck45;
    private String ck46;
    private String ck47;
    private String ck48;
    private String ck49;
    private String ck50;
    private String ck51;
    private String ck52;
    private String ck53;
    private String ck54;
    private String ck55;
    private String ck56;
    private String ck57;
    private String ck58;
    private String ck59;
    private String ck60;
    private String ck61;
    private String ck62;
    private String ck63;

    /**
     * Each getter returns the field as it is, with no default substituted; for example, a fresh
     * bean gives getCk1() == null.
     */
    public String getCk1() {
        return ck1;
    }

    /**
     * Each setter overwrites without checks. Passing null clears the value, and setting the same
     * value twice leaves it unchanged.
     */
    public void setCk1(String ck1) {
        this.ck1 = ck1;
    }

    public String getCk2() {
        return ck2;
    }

    public void setCk2(String ck2) {
        this.ck2 = ck2;
    }

    public String getCk3() {
        return ck3;
    }

    public void setCk3(String ck3) {
        this.ck3 = ck3;
    }

    public String getCk4() {
        return ck4;
    }

    public void setCk4(String ck4) {
        this.ck4 = ck4;
    }

    public String getCk5() {
        return ck5;
    }

    public void setCk5(String ck5) {
        this.ck5 = ck5;
    }

    public String getCk6() {
        return ck6;
    }

    public void setCk6(String ck6) {
        this.ck6 = ck6;
    }

    public String getCk7() {
        return ck7;
    }

    public void setCk7(String ck7) {
        this.ck7 = ck7;
    }

    public String getCk8() {
        return ck8;
    }

    public void setCk8(String ck8) {
        this.ck8 = ck8;
    }

    public String getCk9() {
        return ck9;
    }

    public void setCk9(String ck9) {
        this.ck9 = ck9;
    }

    /**
     * From ck10 on the names have two digits, so sorting them as text puts ck10 before ck2. Code
     * that orders these names as strings must compare the numeric part instead.
     */
    public String getCk10() {
        return ck10;
    }

    public void setCk10(String ck10) {
        this.ck10 = ck10;
    }

    public String getCk11() {
        return ck11;
    }

    public void setCk11(String ck11) {
        this.ck11 = ck11;
    }

    public String getCk12() {
        return ck12;
    }

    public void setCk12(String ck12) {
        this.ck12 = ck12;
    }

    public String getCk13() {
        return ck13;
    }

    public void setCk13(String ck13) {
        this.ck13 = ck13;
    }

    public String getCk14() {
        return ck14;
    }

    public void setCk14(String ck14) {
        this.ck14 = ck14;
    }

    public String getCk15() {
        return ck15;
    }

    public void setCk15(String ck15) {
        this.ck15 = ck15;
    }

    public String getCk16() {
        return ck16;
    }

    public void setCk16(String ck16) {
        this.ck16 = ck16;
    }

    public String getCk17() {
        return ck17;
    }

    public void setCk17(String ck17) {
        this.ck17 = ck17;
    }

    public String getCk18() {
        return ck18;
    }

    public void setCk18(String ck18) {
        this.ck18 = ck18;
    }

    public String getCk19() {
        return ck19;
    }

    public void setCk19(String ck19) {
        this.ck19 = ck19;
    }

    public String getCk20() {
        return ck20;
    }

    public void setCk20(String ck20) {
        this.ck20 = ck20;
    }

    /**
     * Each getter and its setter sit next to each other, getter first, in the same order as the
     * field declarations. Counting pairs from ck1 therefore shows at once if one is missing.
     */
    public String getCk21() {
        return ck21;
    }

    public void setCk21(String ck21) {
        this.ck21 = ck21;
    }

    public String getCk22() {
        return ck22;
    }

    public void setCk22(String ck22) {
        this.ck22 = ck22;
    }

    public String getCk23() {
        return ck23;
    }

    public void setCk23(String ck23) {
        this.ck23 = ck23;
    }

    public String getCk24() {
        return ck24;
    }

    public void setCk24(String ck24) {
        this.ck24 = ck24;
    }

    public String getCk25() {
        return ck25;
    }

    public void setCk25(String ck25) {
        this.ck25 = ck25;
    }

    public String getCk26() {
        return ck26;
    }

    public void setCk26(String ck26) {
        this.ck26 = ck26;
    }

    public String getCk27() {
        return ck27;
    }

    public void setCk27(String ck27) {
        this.ck27 = ck27;
    }

    public String getCk28() {
        return ck28;
    }

    public void setCk28(String ck28) {
        this.ck28 = ck28;
    }

    public String getCk29() {
        return ck29;
    }

    public void setCk29(String ck29) {
        this.ck29 = ck29;
    }

    public String getCk30() {
        return ck30;
    }

    public void setCk30(String ck30) {
        this.ck30 = ck30;
    }

    public String getCk31() {
        return ck31;
    }

    public void setCk31(String ck31) {
        this.ck31 = ck31;
    }

    public String getCk32() {
        return ck32;
    }

    public void setCk32(String ck32) {
        this.ck32 = ck32;
    }

    public String getCk33() {
        return ck33;
    }

    public void setCk33(String ck33) {
        this.ck33 = ck33;
    }

    public String getCk34() {
        return ck34;
    }

    public void setCk34(String ck34) {
        this.ck34 = ck34;
    }

    public String getCk35() {
        return ck35;
    }

    public void setCk35(String ck35) {
        this.ck35 = ck35;
    }

    /**
     * No field is final, so a bean can still change after it is handed out, and any code sharing
     * the instance sees every later setter call.
     */
    public String getCk36() {
        return ck36;
    }

    public void setCk36(String ck36) {
        this.ck36 = ck36;
    }

    public String getCk37() {
        return ck37;
    }

    public void setCk37(String ck37) {
        this.ck37 = ck37;
    }

    public String getCk38() {
        return ck38;
    }

    public void setCk38(String ck38) {
        this.ck38 = ck38;
    }

    public String getCk39() {
        return ck39;
    }

    public void setCk39(String ck39) {
        this.ck39 = ck39;
    }

    /**
     * Getters never throw, since each only returns a field. A null result means the value was
     * either never set or set to null, and the two cases cannot be told apart.
     */
    public String getCk40() {
        return ck40;
    }

    public void setCk40(String ck40) {
        this.ck40 = ck40;
    }

    public String getCk41() {
        return ck41;
    }

    public void setCk41(String ck41) {
        this.ck41 = ck41;
    }

    public String getCk42() {
        return ck42;
    }

    public void setCk42(String ck42) {
        this.ck42 = ck42;
    }

    public String getCk43() {
        return ck43;
    }

    public void setCk43(String ck43) {
        this.ck43 = ck43;
    }

    public String getCk44() {
        return ck44;
    }

    public void setCk44(String ck44) {
        this.ck44 = ck44;
    }

    public String getCk45() {
        return ck45;
    }

    public void setCk45(String ck45) {
        this.ck45 = ck45;
    }

    public String getCk46() {
        return ck46;
    }

    public void setCk46(String ck46) {
        this.ck46 = ck46;
    }

    public String getCk47() {
        return ck47;
    }

    public void setCk47(String ck47) {
        this.ck47 = ck47;
    }

    public String getCk48() {
        return ck48;
    }

    public void setCk48(String ck48) {
        this.ck48 = ck48;
    }

    public String getCk49() {
        return ck49;
    }

    public void setCk49(String ck49) {
        this.ck49 = ck49;
    }

    /**
     * The accessors do no synchronization, so a bean written on one thread and read on another
     * needs outside ordering for the reader to see the new value.
     */
    public String getCk50() {
        return ck50;
    }

    public void setCk50(String ck50) {
        this.ck50 = ck50;
    }

    public String getCk51() {
        return ck51;
    }

    public void setCk51(String ck51) {
        this.ck51 = ck51;
    }

    public String getCk52() {
        return ck52;
    }

    public void setCk52(String ck52) {
        this.ck52 = ck52;
    }

    public String getCk53() {
        return ck53;
    }

    public void setCk53(String ck53) {
        this.ck53 = ck53;
    }

    public String getCk54() {
        return ck54;
    }

    public void setCk54(String ck54) {
        this.ck54 = ck54;
    }

    public String getCk55() {
        return ck55;
    }

    public void setCk55(String ck55) {
        this.ck55 = ck55;
    }

    public String getCk56() {
        return ck56;
    }

    public void setCk56(String ck56) {
        this.ck56 = ck56;
    }

    /**
     * The getter and setter names are written out separately from the fields, so renaming a field
     * leaves its accessors unchanged. Keep all three in step when editing.
     */
    public String getCk57() {
        return ck57;
    }

    public void setCk57(String ck57) {
        this.ck57 = ck57;
    }

    public String getCk58() {
        return ck58;
    }

    public void setCk58(String ck58) {
        this.ck58 = ck58;
    }

    public String getCk59() {
        return ck59;
    }

    public void setCk59(String ck59) {
        this.ck59 = ck59;
    }

    public String getCk60() {
        return ck60;
    }

    public void setCk60(String ck60) {
        this.ck60 = ck60;
    }

    public String getCk61() {
        return ck61;
    }

    public void setCk61(String ck61) {
        this.ck61 = ck61;
    }

    public String getCk62() {
        return ck62;
    }

    public void setCk62(String ck62) {
        this.ck62 = ck62;
    }

    /**
     * ck63 is the highest-numbered field, so a loop from 1 to 63 covers every value, and a number
     * above 63 has no accessor to call.
     */
    public String getCk63() {
        return ck63;
    }

    /**
     * Like every other setter, this one stores the reference and returns nothing, so calls cannot
     * be chained.
     */
    public void setCk63(String ck63) {
        this.ck63 = ck63;
    }
}
