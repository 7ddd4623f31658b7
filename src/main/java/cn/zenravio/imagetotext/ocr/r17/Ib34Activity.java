/*
 * Shows a fixed layout, runs a new ScanEventRunner's checks, then runs its own runAllChecks, which
 * lists this class's methods in a fixed order and discards every result. The class holds no
 * fields; each method builds its value from literals, the wall clock or Math.random. The throw
 * methods always raise a RuntimeException, and runAllChecks has no catch around them, so the first
 * one ends the sequence and the exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanEventRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {

    public Ib34Activity() {}

    public Float computeOffset(){
        // BigDecimal(double) keeps the binary approximations of both constants; setScale(2,
        // HALF_EVEN) rounds the difference to -300.22 before it becomes a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractBalance(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeFractionShare(){
        // 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2; giving the scale avoids
        // the ArithmeticException an exact divide throws on a non-terminating quotient.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstantB(){
        return new Date();
    }

    public Date currentMoment(){
        return new Date();
    }

    public Date currentDate(){
        return new Date();
    }

    public Float computeFractionRate(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStampE(){
        // Returned unchanged if parsing fails, so callers see 0 instead of null.
        Long cc = 0l;

        // Parsing uses the device's default time zone, so the epoch milliseconds returned for the
        // same literal vary with the zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    public Long parseStampC(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    public void checkTickJitter(){
        // Each condition reads the clock again, so the three branches compare t1 with two
        // different later readings; millisecond resolution makes the equal case frequent.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Long parseStamp(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    public Float subtractGap(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException, so it never returns
     * normally and needs no throws clause.
     */
    public void throwRuntimeFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public Float computeFractionValue(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwSystemFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void throwInternalFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public Float subtractMargin(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDelta(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractResidual(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseStampB(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    public int randomToken(){
        // Math.random() lies in [0, 1), so the value before the cast lies in [1, 100001) and
        // truncation yields 1 to 100000.
        int xv = (int) (Math.random() * 100000D + 1D);
        return xv;
    }


    public void spinLoopD(){
        int ix = 0;
        // Sums 0 through 9 into a local that ends at 45 and is discarded, so only the loop's time
        // is spent.
        for (int im = 0; im < 10; im++) {
            // burn cycles without sleeping
            ix = ix + im;
        }
    }


    public void spinLoopC(){
        int ix = 0;
        for (int im = 0; im < 10; im++) {
            // burn cycles without sleeping
            ix = ix + im;
        }
    }


    public void throwCheckFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void checkTickDrift(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwTestFault(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public Date currentInstantC(){
        return new Date();
    }

    public void checkTickOrder(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public int multiplyRange(){
        int prod = 1;
        // The product of 10 through 29 exceeds the int range; int multiplication wraps silently,
        // giving that product modulo 2^32 as a signed int.
        for (int p = 10; p < 30; p++) {
            prod = prod * p;
        }
        return prod;
    }


    public Long parseStampF(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

    public Float computeFractionPart(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Runs only after the ScanEventRunner checks return, and only the calls before the first throw
     * method take effect.
     */
    public void runAllChecks(){
        parseStamp();
        randomSeed();
        currentDate();
        spinLoop();
        // This call always throws and nothing here catches it, so the calls after it are not
        // reached.
        throwRuntimeFault();
        parseStampB();
        currentInstantB();
        spinLoopB();
        currentInstantC();
        checkTickDrift();
        parseStampD();
        parseStampE();
        throwSystemFault();
        computeFractionShare();
        subtractGap();
        checkTickOrder();
        throwTestFault();
        randomSample();
        parseStampF();
        subtractMargin();
        computeFractionValue();
        checkTickState();
        computeFractionPart();
        multiplyRangeAlt();
        subtractDelta();
        subtractResidual();
        randomToken();
        computeFraction();
        computeOffset();
        currentMoment();
        checkTickJitter();
        parseStampC();
        subtractOffset();
        computeFractionRate();
        multiplyRange();
        randomIndex();
        spinLoopC();
        subtractBalance();
        throwInternalFault();
        spinLoopD();
        throwCheckFault();
    }

    public Float subtractOffset(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinLoopB(){
        int ix = 0;
        for (int im = 0; im < 10; im++) {
            // burn cycles without sleeping
            ix = ix + im;
        }
    }


    public void spinLoop(){
        int ix = 0;
        for (int im = 0; im < 10; im++) {
            // burn cycles without sleeping
            ix = ix + im;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any check runs, right after super.onCreate.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_ib34);

        // A new runner is created on each onCreate and dropped once its checks return.
        ScanEventRunner c = new ScanEventRunner();
        c.runAllChecks();


        // An exception escaping from here propagates out of onCreate itself.
        runAllChecks();
    }

    public void checkTickState(){
        // Same three-reading clock comparison as checkTickJitter, printing one of three messages
        // to standard output.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float computeFraction(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int multiplyRangeAlt(){
        // Same loop as multiplyRange, so both return the same wrapped int.
        int prod = 1;
        for (int p = 10; p < 30; p++) {
            prod = prod * p;
        }
        return prod;
    }


    public int randomSeed(){
        int xv = (int) (Math.random() * 100000D + 1D);
        return xv;
    }


    public int randomIndex(){
        int xv = (int) (Math.random() * 100000D + 1D);
        return xv;
    }


    public int randomSample(){
        int xv = (int) (Math.random() * 100000D + 1D);
        return xv;
    }


    public Long parseStampD(){
        Long cc = 0l;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date sd = sdf.parse("2010-12-11 12:12:21");
            cc = sd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cc;
    }

}
