/*
 * Sets the ab26 layout, runs SampleHelper2.runAll inside a catch, and then runs this class's
 * runAll. That runAll is a fixed list of calls whose results are all thrown away. The class has no
 * fields and no method touches shared state, so the calls are independent. Their only visible
 * effects are printed clock messages and stack traces. The helpers return current Dates, random
 * ints from 1 to 100000, fixed BigDecimal results, one fixed parsed timestamp or a wrapped int
 * product, or they loop without effect. One of them always throws and is caught in runAll.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {

    public Ab26Activity(){}

    /**
     * Both sequences run on the main thread after the layout is set, so onCreate returns only once
     * they finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_ab26);
        // SampleHelper2.runAll runs first. If it throws, the exception is caught and printed, and
        // this class's runAll still runs.
        try {
            new SampleHelper2().runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAll();
    }

    /**
     * Parses the fixed timestamp in the device's default time zone and returns its epoch
     * milliseconds. If ParseException is thrown, it prints the trace and returns 0 instead.
     */
    public Long parseStartTimeH(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies 10 through 29 in int. The real product, about 2.4e25, overflows and wraps modulo
     * 2^32, so every call returns the same wrapped value.
     */
    public int productTen(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date freshDateV(){
        return new Date();
    }

    /**
     * Takes up to three separate clock reads. The first is kept in now, the second is used for the
     * less-than test, and the third is read only if that test fails and is compared for equality.
     * The last message prints when the clock has moved past now by the third read.
     */
    public void checkClockL(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDateO(){
        return new Date();
    }

    public Date nowDateE(){
        return new Date();
    }

    public void checkClockM(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Rounding to two decimals with HALF_EVEN gives 0.11, returned
     * as a Float.
     */
    public Float divideScoreX(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The double-based BigDecimals carry small binary error. setScale(2, HALF_EVEN) removes it,
     * giving -300.22.
     */
    public Float subtractGapY(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date freshDateW(){
        return new Date();
    }

    public Float divideRatioK(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockN(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random() stays below 1, so the scaled value stays below 100000. The cast truncates
     * after adding 1, so the range is 1 to 100000.
     */
    public int randomIndexC(){
        return (int)(Math.random()* 100000 +1);
    }

    public void checkClockJ(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void idleLoopF(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float divideRatioH(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexF(){
        return (int)(Math.random()* 100000 +1);
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed"). runAll calls it inside try
     * and prints the trace.
     */
    public void throwFailureG(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public int randomIndexI(){
        return (int)(Math.random()* 100000 +1);
    }

    /**
     * Gives the same wrapped 20-factor int product as productTen.
     */
    public int productSpanQ(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomIndexE(){
        return (int)(Math.random()* 100000 +1);
    }

    public Date freshDateY(){
        return new Date();
    }

    public Float subtractGapP(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopN(){
        for (int i = 0; i < 10; i++) {

        }
    }

    // Calls every helper method once, in a fixed order.
    public void runAll(){
        // Every result below is dropped. Reordering the calls would change only the order of
        // printed lines.
        productSpanA();
        randomIndexC();
        nowDateE();
        productSpanG();
        randomIndexI();
        divideRatioK();
        checkClockM();
        nowDateStamp();
        productSpanQ();
        idleLoopT();
        freshDateV();
        divideScoreX();
        productSpanZ();
        subtractGapB();
        idleLoopD();
        idleLoopF();
        // Always throws a RuntimeException wrapping the checked Exception; it is caught here so the
        // remaining calls still run.
        try {
            throwFailureG();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatioH();
        // parseStartTime, parseStartTimeB and parseStartTimeH parse one string with one pattern.
        // They return equal values while the default time zone is unchanged.
        parseStartTime();
        checkClockJ();
        divideScoreK();
        checkClockL();
        subtractGapM();
        idleLoopN();
        nowDateO();
        subtractGapP();
        parseStartTimeB();
        checkClockD();
        randomIndexF();
        parseStartTimeH();
        divideRatioJ();
        productSpanL();
        checkClockN();
        subtractGapY();
        idleLoopR();
        idleLoopU();
        freshDateW();
        freshDateY();
        productTen();
        subtractGapC();
        randomIndexE();
    }

    public int productSpanG(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideRatioJ(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoopR(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productSpanA(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Each call returns a new Date set to the current time.
     */
    public Date nowDateStamp(){
        return new Date();
    }

    public Float subtractGapC(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSpanZ(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideScoreK(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productSpanL(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoopT(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopU(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopD(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float subtractGapB(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives the same result as parseStartTimeH: epoch milliseconds of the fixed string in the
     * default zone, or 0 after a ParseException.
     */
    public Long parseStartTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseStartTimeB(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns -300.22, like the other subtractGap methods.
     */
    public Float subtractGapM(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

}
