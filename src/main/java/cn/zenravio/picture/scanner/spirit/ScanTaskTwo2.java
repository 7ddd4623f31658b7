/*
 * Holds stateless helper methods with no fields, plus runAll, which drives all of them and
 * discards whatever they return. The helpers repeat a few fixed bodies: bounded random integers,
 * two-place BigDecimal arithmetic on constants, clock comparisons that print one of three
 * messages, and a fixed date parse. The rest create new Date objects, take an int product over a
 * fixed range, run empty counting loops, or always throw. A single runAll call prints six clock
 * messages and seven stack traces from the throwing methods, and then returns normally.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskTwo2 {
    /**
     * 检测时间戳
     */
    public void checkClockA(){
        // Each branch condition reads the clock again, so the first reading is compared with two
        // later ones. Because currentTimeMillis is wall-clock time, the first message can appear
        // when the system clock is set back between reads.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检测时间戳
     */
    public void checkClockB(){
        // Same three-way comparison as checkClockA, printing exactly one line.
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间
     */
    public Date currentDateC() {
        // Returns a new Date for the moment of the call, and no two calls share an instance.
        return new Date();
    }

    /**
     * 生成随机值
     */
    public int randomIntD() {
        // Math.random() lies in [0, 1), so the result is an int from 1 to 100000. For example,
        // 0.99999 becomes 99999.0, then 100000.0, then 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 除法
     */
    public Float quotientF() {
        // The operands carry the exact binary values of the double literals. Dividing to scale 2
        // with HALF_EVEN turns about 0.1089 into 0.11, and the fixed scale keeps divide from
        // failing on a non-terminating quotient.
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockG(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间
     */
    public Date currentDateH() {
        return new Date();
    }

    /**
     * 转换时间戳
     */
    public Long parseTimestampI() {
        // The default time zone drives the parse, so the epoch milliseconds returned differ
        // between devices in different zones. The fallback 0 appears only when parse throws
        // ParseException, after its stack trace is printed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * 减法
     */
    public Float differenceK() {
        // Subtracting the two constants and rounding to two places with HALF_EVEN yields -300.22
        // before the conversion to float.
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockL(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 生成随机值
     */
    public int randomIntM() {
        // Draws independently from the same 1 to 100000 range as randomIntD.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 获取当前时间
     */
    public Date currentDateN() {
        return new Date();
    }

    /**
     * 减法
     */
    public Float differenceO() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 减法
     */
    public Float differenceA() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 获取当前时间
     */
    public Date currentDateB() {
        return new Date();
    }

    /**
     * 抛出异常
     */
    public void throwFailureC() {
        try {
            // Always ends in a RuntimeException whose cause is the Exception with message Failed,
            // which is why runAll catches it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockF(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 除法
     */
    public Float quotientI() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        // Same computation as quotientF, returning 0.11.
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 减法
     */
    public Float differenceJ() {
        BigDecimal decimal1 = new BigDecimal(12.33);
        BigDecimal decimal2 = new BigDecimal(312.55);
        // Same -300.22 as differenceK, since the inputs are fixed.
        return decimal1.subtract(decimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    /**
     * 获取当前时间
     */
    public Date currentDateK() {
        return new Date();
    }

    /**
     * 获取当前时间
     */
    public Date currentDateM() {
        return new Date();
    }

    /**
     * 抛出异常
     */
    public void throwFailureN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    public void throwFailureP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 获取当前时间
     */
    public Date currentDateQ() {
        return new Date();
    }

    /**
     * 除法
     */
    public Float quotientU() {
        BigDecimal decimal1 = new BigDecimal(12.12);
        BigDecimal decimal2 = new BigDecimal(111.33);
        return decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 转换时间戳
     */
    public Long parseTimestampV() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            // Same parse and time-zone dependence as parseTimestampI.
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    public void checkClockW(){
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis()<currentTimeMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == currentTimeMillis){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前时间
     */
    public Date currentDateX() {
        return new Date();
    }

    /**
     * 生成随机值
     */
    public int randomIntZ() {
        return (int) (Math.random() * 100000 + 1);
    }


    /**
     * 循环计算
     */
    public int productE() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps silently. By i = 18 the running
        // product already exceeds Integer.MAX_VALUE, so the value returned is the product reduced
        // to a signed 32-bit int, and it is identical on every call.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productJ() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productP() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * for 10遍
     */
    public void emptyLoopQ() {
        // The body is empty, so the loop just counts i from 0 to 9 and leaves no trace.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * for 10遍
     */
    public void emptyLoopL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 循环计算
     */
    public int productO() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 循环计算
     */
    public int productR() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * for 10遍
     */
    public void emptyLoopS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * for 10遍
     */
    public void emptyLoopT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * for 10遍
     */
    public void emptyLoopY() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Every return value here is dropped, so the only visible effects of runAll are the
        // printed clock messages and stack traces.
        checkClockA();
        checkClockB();
        currentDateC();
        randomIntD();
        quotientF();
        checkClockG();
        currentDateH();
        parseTimestampI();
        differenceK();
        checkClockL();
        randomIntM();
        currentDateN();
        differenceO();
        differenceA();
        currentDateB();
        // The throwFailure methods always throw; each is caught so the remaining methods still run.
        try { throwFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockF();
        try { throwFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureH(); } catch (RuntimeException e) { e.printStackTrace(); }
        quotientI();
        differenceJ();
        currentDateK();
        currentDateM();
        try { throwFailureN(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureP(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDateQ();
        quotientU();
        parseTimestampV();
        checkClockW();
        currentDateX();
        randomIntZ();
        // The five product calls each redo the same twenty multiplications and get the same
        // wrapped value, which is then discarded.
        productE();
        productJ();
        productP();
        emptyLoopQ();
        emptyLoopL();
        productO();
        productR();
        emptyLoopS();
        emptyLoopT();
        // The closing empty-loop calls do no work, and runAll returns with nothing stored.
        emptyLoopY();
    }
}
