/*
 * Inflates the activity's layout, calls runAll on a new SpiritInitializer, and then runs this
 * class's runAll, which steps through the helpers below in a fixed order on the same thread. The
 * helpers hold no state between calls. Each uses constants, Math.random, the system clock or a
 * fixed date string, and either returns a value or prints to standard output. Eight of them
 * perform one identical clock comparison under different names.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritInitializer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {
    public R17Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else; the framework fails the activity
        // otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_r17);
        // If this call throws, onCreate stops and runAll below is never reached.
        new SpiritInitializer().runAll();

        runAll();
    }

    /**
     * Calls run in order. throwFailure, the ninth, and throwError always throw; their exceptions
     * are caught and printed here, so the calls after them still run.
     */
    public void runAll() {
        reportClockState();
        logClockDrift();
        checkClockOrder();
        randomId();
        productRange();
        parseStamp();
        currentDate();
        randomCode();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDateTime();
        divideRatio();
        spinCycles();
        ratioFloat();
        subtractValue();
        try {
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        productFrom();
        randomSeed();
        inspectClock();
        parseEpochMillis();
        verifyClock();
        parseInstant();
        randomCount();
        stallCycles();
        parseFixedDate();
        currentInstant();
        timestampNow();
        productTo();
        pauseBriefly();
        currentMoment();
        randomNumber();
        productBand();
        productSpan();
        currentSnapshot();
        randomRange();
        currentWindow();
        parseFixedTime();
        productTail();
        idleTen();
        parseEpoch();
        divideRounded();
        waitBriefly();
    }

    /**
     * The checked Exception is caught immediately and rethrown wrapped in a RuntimeException, so
     * the method never returns normally and declares no throws clause.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Parses the fixed text with the device's default time zone and locale, so the epoch
     * milliseconds depend on where it runs. If parsing fails, the trace is printed and the
     * starting 0 is returned. A formatter built per call is never shared, which matters because
     * SimpleDateFormat is not thread-safe.
     */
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
     * Math.random() is in [0, 1), so times 100000 plus 1 is in [1, 100001). The int cast
     * truncates, so results run from 1 to 100000; for example 0.75 gives 75001.
     */
    public int randomCount(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * t1 holds one clock reading, and each test then takes its own new reading. A reading before
     * t1 (the wall clock was set back) prints the first message, the same millisecond prints the
     * second, and a later one prints the third. Since the tests read separately, a tick between
     * them skips the equality branch and reaches else.
     */
    public void reportClockState(){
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
     * new Date() captures the current wall-clock millisecond; every call makes a new object.
     */
    public Date currentMoment(){
        Date date = new Date();
        return date;
    }

    /**
     * Multiplies 10 through 29 in int with no overflow check. After 17 the product is 980179200;
     * times 18 it would be 17643225600, beyond Integer.MAX_VALUE. So it wraps, and the returned
     * value is the exact product modulo 2^32 read as signed.
     */
    public int productSpan(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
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

    /**
     * divide with a scale and a rounding mode rounds instead of throwing on a non-terminating
     * quotient. 12.12 / 111.33 is about 0.1089, which ROUND_HALF_EVEN at two places turns into
     * 0.11 before floatValue.
     */
    public Float divideRatio(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock comparison as reportClockState.
     */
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
     * Same wrapping product as productSpan.
     */
    public int productTo(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public Date currentDate(){
        Date date = new Date();
        return date;
    }

    /**
     * Throws a wrapped Exception on every call, like throwFailure.
     */
    public void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as reportClockState.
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
     * Same 0.11 as divideRatio.
     */
    public Float ratioFloat(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads and compares the clock exactly as reportClockState does; it returns no timestamp.
     */
    public void timestampNow(){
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

    public Float divideRounded(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Performs the reportClockState comparison and returns at once; nothing here sleeps or waits.
     */
    public void pauseBriefly(){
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
     * Same fixed parse as parseEpochMillis, or 0 on failure.
     */
    public Long parseFixedTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0;
        try{
            now = sdf.parse("2010-12-11 12:12:21").getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }
        return now;
    }

    public int productRange(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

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

    /**
     * The loop body is empty, so the method only counts i from 0 to 9.
     */
    public void idleTen(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public int randomNumber(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Same empty ten-step loop as idleTen.
     */
    public void spinCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same immediate clock comparison as pauseBriefly, with no waiting.
     */
    public void waitBriefly(){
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
     * Same wrapping product as productSpan.
     */
    public int productBand(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public Date currentDateTime(){
        Date date = new Date();
        return date;
    }

    public int productTail(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Same fresh current Date as currentMoment.
     */
    public Date currentInstant(){
        Date date = new Date();
        return date;
    }

    public Date currentSnapshot(){
        Date date = new Date();
        return date;
    }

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

    public int productFrom(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public int randomCode(){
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
     * Both operands come from doubles, so they hold the exact values of the nearest doubles to
     * 12.33 and 312.55. The difference, about -300.22 with a long tail, rounds half-even at two
     * places to -300.22 and is narrowed to float.
     */
    public Float subtractValue(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentWindow(){
        Date date = new Date();
        return date;
    }

    /**
     * Same parse as parseEpochMillis.
     */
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
     * Same clock comparison as reportClockState.
     */
    public void inspectClock(){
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

    public void stallCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same clock comparison as reportClockState.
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

    /**
     * Same fixed parse as parseEpochMillis, or 0 on failure.
     */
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
}
