/*
 * Inflates the activity's layout, calls idleCycles on a new TimeAndMathHelper, and then runs this
 * class's runAll, which calls the helpers below in a fixed order on the same thread. No helper
 * reads or writes a field. Each draws on constants, Math.random, the system clock or one fixed
 * date string, and either returns its value or prints to standard output. Six helpers always throw
 * a RuntimeException that wraps a checked Exception, and runAll catches and prints each of those
 * so the later calls still happen.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {
    public Q16Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; the Activity framework rejects an override that skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_q16);
        // An exception from this call ends onCreate before runAll is reached.
        new TimeAndMathHelper().idleCycles();

        runAll();
    }

    /**
     * parseFixedDate runs first, then throwChecked always throws. Each throwing helper is caught
     * and logged here, so the remaining calls still run and nothing propagates out of onCreate.
     */
    public void runAll() {
        parseFixedDate();
        try { throwChecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractRounded();
        randomCode();
        randomCount();
        divideRatio();
        currentSnapshot();
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseInstant();
        verifyClock();
        subtractTotal();
        stallCycles();
        parseEpoch();
        randomId();
        parseEpochMillis();
        currentDate();
        currentDateTime();
        parseFixedMillis();
        logClockDrift();
        spinCycles();
        randomSeed();
        subtractScaled();
        productFrom();
        productTo();
        currentMoment();
        parseStamp();
        try { throwUnchecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentInstant();
        productBand();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentWindow();
        idleTen();
        currentTick();
        randomNumber();
        randomRange();
        productSpan();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        productTail();
        checkClockOrder();
        randomValue();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * Each call builds a fresh Date set to the current wall-clock millisecond.
     */
    public Date currentTick(){
        Date date = new Date();
        return date;
    }

    /**
     * Throwing and immediately catching the checked Exception turns it into an unchecked
     * RuntimeException that carries it as the cause. Callers need no throws clause, and the method
     * never completes normally.
     */
    public void throwChecked(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical wrap-and-throw to throwChecked.
     */
    public void throwUnchecked(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() returns a double in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001),
     * and the int cast drops the fraction, so results run from 1 to 100000; for instance 0.25
     * gives 25001.
     */
    public int randomCount(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Also throws on every call, as throwChecked does.
     */
    public void failFast(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomNumber(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Same 1 to 100000 range as randomCount.
     */
    public int randomSeed(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    public int randomId(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Same fresh current Date as currentTick.
     */
    public Date currentMoment(){
        Date date = new Date();
        return date;
    }

    /**
     * Takes t1, then compares two further clock readings against it. An earlier reading means the
     * wall clock was moved back and prints the first message, an equal one prints the second, and
     * a later one prints the third. Each test reads the clock anew, so a millisecond tick between
     * the tests lands in the else branch.
     */
    public void verifyClock(){
        long t1;
        t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another independent draw from 1 to 100000.
     */
    public int randomRange(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * The double constructor keeps the exact binary value of each literal, so the operands are
     * only close to 12.33 and 312.55. Their difference, about -300.22, is rounded half-even to two
     * places to give -300.22, then narrowed to float and boxed.
     */
    public Float subtractScaled(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * int arithmetic silently wraps here. The product of 10 through 16 is 57657600, but by 18 it
     * passes Integer.MAX_VALUE (2147483647), so the final value is the product of 10 through 29
     * taken modulo 2^32 as a signed int.
     */
    public int productSpan(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public int productTail(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Same wrapping product as productSpan.
     */
    public int productBand(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Throws on every call, like throwChecked.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty body means the method just counts i from 0 to 9.
     */
    public void spinCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Giving divide a scale of 2 with ROUND_HALF_EVEN lets it round the non-terminating quotient
     * instead of throwing: 12.12 / 111.33 is about 0.1089, which becomes 0.11.
     */
    public Float divideRatio(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentInstant(){
        Date date = new Date();
        return date;
    }

    /**
     * Throws a wrapped Exception every time, like throwChecked.
     */
    public void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomCode(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Same current Date as currentTick.
     */
    public Date currentSnapshot(){
        Date date = new Date();
        return date;
    }

    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping product as productSpan.
     */
    public int productTo(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Same -300.22 result as subtractScaled.
     */
    public Float subtractTotal(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logClockDrift(){
        long t1;
        t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as verifyClock.
     */
    public void checkClockOrder(){
        long t1;
        t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentWindow(){
        Date date = new Date();
        return date;
    }

    public Float subtractRounded(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty ten-step loop as spinCycles.
     */
    public void stallCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productFrom(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public void idleTen(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * SimpleDateFormat parses the fixed text in the default time zone and locale, so the epoch
     * milliseconds returned depend on the device's zone. A ParseException is printed and leaves
     * now at 0, which is then returned. Creating the formatter locally keeps the non-thread-safe
     * SimpleDateFormat out of shared state.
     */
    public Long parseFixedMillis(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    public Long parseInstant(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    /**
     * Same fixed parse as parseFixedMillis.
     */
    public Long parseStamp(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    public Long parseEpoch(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    public Date currentDate(){
        Date date = new Date();
        return date;
    }

    /**
     * Same parse as parseFixedMillis, returning the parsed value or 0.
     */
    public Long parseFixedDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    public Date currentDateTime(){
        Date date = new Date();
        return date;
    }

    public Long parseEpochMillis(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    /**
     * Same 1 to 100000 draw as randomCount.
     */
    public int randomValue(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }
}
