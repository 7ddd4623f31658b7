/*
 * Inflates an Android layout, runs runAllChecks on a new SpiritDemoUtils, and then runs this
 * class's own fixed list on the same thread. The local list combines constant products, empty
 * loops, clock comparisons, fresh Date objects, random draws, one date parse and BigDecimal
 * arithmetic, and discards every result. Six steps always throw; each sits in its own try/catch
 * where it is called, so the list still reaches productFifth. Nothing is stored in fields, so the
 * steps are independent apart from the order of their printed lines.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritDemoUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Public, so code outside this package can name it.
 */
public class V21Activity extends Activity {
    /**
     * Matches the implicit constructor a public class would get; Android creates activities
     * through a public no-argument constructor, so this one must remain if other constructors are
     * added.
     */
    public V21Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android raises SuperNotCalledException if onCreate does not call through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_v21);

        // If this throws, onCreate ends here and none of the local steps run.
        new SpiritDemoUtils().runAllChecks();
        runAllChecks();
    }

   

    /**
     * The calls run strictly in this order. Each failWith call always throws; its exception is
     * caught here, so every call runs.
     */
    public void runAllChecks() {
        // Every return value below is dropped; only the clock checks' printed lines and the catch
        // blocks' stack traces are visible.
        spinWaitOne();
        productFirst();
        getRandomIndex();
        try {
            // The RuntimeException caught here carries, as its cause, the checked Exception with
            // message Failed.
            failWithException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getOffsetDifference();
        productSecond();
        checkClockDrift();
        try {
            failWithCrash();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getCurrentSnapshot();
        getShiftDifference();
        getCurrentInstant();
        checkClockJitter();
        getRatioFirst();
        getCurrentDate();
        getRandomValue();
        getCurrentTimestamp();
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getCurrentMoment();
        getRatioSecond();
        getRatioThird();
        getRatioFourth();
        productThird();
        getGapDifference();
        getDeltaDifference();
        spinWaitTwo();
        try {
            failWithAbort();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getCurrentClock();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getBalanceDifference();
        spinWaitThree();
        spinWaitFour();
        getSpanDifference();
        getRandomCode();
        checkClockOrder();
        try {
            failWithFault();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getParsedTimestamp();
        productFourth();
        spinWaitFive();
        getPivotDifference();
        getRatioFifth();
        // Reached because every throwing call before it is caught.
        productFifth();
    }

    /**
     * Multiplies the twenty ints 10 through 29. The true product, about 2.4e25, exceeds the int
     * range and wraps silently, so each call returns the same low-32-bit value. The other four
     * product methods are identical.
     */
    public int productFirst() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

	    /**
	     * Runs ten empty iterations with no state and no result; the other four spinWait methods
	     * match it.
	     */
	    public void spinWaitOne() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productSecond() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitTwo() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productThird() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitThree() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public void spinWaitFour() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productFourth() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitFive() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productFifth() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	

    /**
     * Math.random's [0, 1) scaled by 100000 plus 1 gives [1, 100001), and the cast truncates, so
     * results run from 1 to 100000; 0.5 gives 50001. getRandomValue and getRandomCode are the
     * same.
     */
    public int getRandomIndex() {
        return (int)(Math.random()*100000+1);
    }

    public int getRandomValue() {
        return (int)(Math.random()*100000+1);
    }

    public int getRandomCode() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Both conditions take fresh clock readings, so the equality test compares a third reading
     * with the first; a tick in between prints the forward message. Only a backward wall-clock
     * step selects the first message. The other two checkClock methods are identical.
     */
    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each new Date records the time at construction, so the six getCurrent methods return
     * distinct objects that may hold different milliseconds.
     */
    public Date getCurrentSnapshot() {
        return new Date();
    }

    public Date getCurrentInstant() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Date getCurrentMoment() {
        return new Date();
    }

    public Date getCurrentClock() {
        return new Date();
    }

    /**
     * Parses the fixed string in the default time zone and locale, so the result depends on the
     * device's zone; a ParseException prints its trace and returns 0.
     */
    public Long getParsedTimestamp() {
        String date = "2010-12-11 12:12:21";
        long res = 0;
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            res = simpleDateFormat1.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * The exact binary values of 12.12 and 111.33 give a quotient near 0.1089, rounded half-even
     * to scale 2 as 0.11 and returned as a float. The other four getRatio methods match.
     */
    public Float getRatioFirst() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioSecond() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioThird() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioFourth() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioFifth() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracting the exact binary values of 12.33 and 312.55 gives a value near -300.22, which
     * setScale rounds to -300.22 before the float conversion. The other six Difference methods
     * repeat this.
     */
    public Float getOffsetDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getShiftDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getGapDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDeltaDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getBalanceDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getSpanDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getPivotDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException and throws that, so the
     * method never returns normally; the other five failWith methods behave the same.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last throwing step in runAllChecks; its catch there lets getParsedTimestamp and the steps
     * after it run.
     */
    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
