/*
 * An Activity whose onCreate sets a layout and runs two call lists in turn, first a helper
 * object's runAll and then its own. Each runAll call has its own try/catch, so an exception from
 * the helper does not stop this class's runAll from starting. This class's runAll calls small
 * methods that each build their inputs from constants, the clock or Math.random. runAll discards
 * every result, and the class keeps no fields. throwFailureA comes first in the list and always
 * throws, so none of the other methods in the list execute through that path.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleUtils5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

public class Z25Activity extends Activity {
    public Z25Activity() {
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampA() {
        // Parses the fixed literal with SimpleDateFormat in the default time zone and returns its
        // epoch milliseconds. A ParseException would be printed and 0 returned instead.
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Date currentDateB() {
        return new Date();
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampD() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception named "Failed".
     */
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The BigDecimals come from doubles, so they hold the doubles' exact binary values. The
     * difference, about -300.22, is rounded half-even to scale 2 as -300.22 and then narrowed to
     * float.
     */
    public Float subtractFloatF() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampI() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Float subtractFloatJ() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns an int from 1 to 100000 inclusive. Math.random in [0, 1) times 100000, plus 1, stays
     * below 100001, and the cast truncates.
     */
    public int randomIntK() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampL() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Date currentDateN() {
        return new Date();
    }

    public void throwFailureO() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * This is the first call in runAll, so every run of runAll stops here with this
     * RuntimeException.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractFloatB() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateF() {
        return new Date();
    }

    /**
     * Divides 12.12 by 111.33, about 0.1089. The explicit scale 2 and half-even rounding give 0.11
     * and prevent an ArithmeticException for a non-terminating quotient.
     */
    public Float divideRatioG() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatI() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioJ() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatK() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFloatL() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampM() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Float divideRatioN() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The layout is set before either runAll is called, so it stays in place even when both calls
     * throw and are caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_z25);
        // The helper's runAll finishes first. An exception from it is caught here.
        SampleUtils5 sampleUtils = new SampleUtils5();
        try {
            sampleUtils.runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Always throws, through throwFailureA. The RuntimeException is caught here after the
        // layout is set.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampP() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Float divideRatioR() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Executes in listed order. throwFailureA throws at once, so throwFailureO, throwFailureW,
     * throwFailureE and every other call below it do not run when this method is called. A call
     * moved above throwFailureA would run on each onCreate.
     */
    public void runAll() {
        throwFailureA();
        currentDateC();
        emptyLoopE();
        divideRatioG();
        subtractFloatI();
        subtractFloatK();
        parseStampM();
        emptyLoopO();
        factorialProductQ();
        factorialProductT();
        divideRatioV();
        randomIntX();
        randomIntZ();
        currentDateB();
        parseStampD();
        subtractFloatF();
        emptyLoopG();
        factorialProductH();
        parseStampI();
        subtractFloatJ();
        randomIntK();
        parseStampL();
        factorialProductM();
        currentDateN();
        throwFailureO();
        emptyLoopP();
        subtractFloatB();
        emptyLoopD();
        currentDateF();
        emptyLoopH();
        divideRatioJ();
        subtractFloatL();
        divideRatioN();
        parseStampP();
        divideRatioR();
        currentDateU();
        throwFailureW();
        subtractFloatY();
        parseStampA();
        factorialProductC();
        throwFailureE();
    }

    /**
     * A new Date captures the construction time; runAll ignores it.
     */
    public Date currentDateU() {
        return new Date();
    }

    public Float divideRatioV() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureW() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same range as randomIntK: 1 to 100000 inclusive.
     */
    public int randomIntX() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractFloatY() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntZ() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is about 2.4 × 10^25, so it
     * wraps, and the low 32 bits are returned as a signed int.
     */
    public int factorialProductC() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopG() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductH() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    public int factorialProductM() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    public void emptyLoopP() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopD() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void emptyLoopO() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped int product of 10 through 29 as factorialProductC.
     */
    public int factorialProductQ() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    /**
     * Same wrapped product of 10 through 29; only the low 32 bits survive.
     */
    public int factorialProductT() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }
}
