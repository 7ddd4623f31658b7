/*
 * Inflates the activity's layout, asks a new SpiritWarmup to run its runAll, and then calls this
 * class's runAll, which invokes the helpers below one after another on the same thread. The
 * helpers keep no fields. Each works from constants, Math.random, the system clock or a fixed date
 * string, and either returns its result or prints a line to standard output. Six helpers wrap a
 * checked Exception in a RuntimeException and throw it, and runAll catches each of those so the
 * sequence continues past them.
 */
package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritWarmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class P15Activity extends Activity {
    public P15Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first; the Activity framework fails the launch when an
        // override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_p15);
        // If this call throws, onCreate ends here and runAll below never starts.
        new SpiritWarmup().runAll();

        runAll();
    }

    /**
     * The helpers that always throw are each caught here, so every step runs and no
     * RuntimeException leaves onCreate.
     */
    public void runAll() {
        ratioRounded();
        try { throwUnchecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange();
        currentDateTime();
        ratioFloat();
        idleCycles();
        spinCycles();
        parseEpoch();
        randomSeed();
        productOfRange();
        productWindow();
        multiplyRange();
        try { rethrowWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractScaled();
        checkClockOrder();
        stallCycles();
        subtractRounded();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleTen();
        productSeries();
        productBatch();
        loopTen();
        randomCount();
        subtractValue();
        subtractOffset();
        try { throwChecked(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        subtractDelta();
        divideRounded();
        logClockDrift();
        productSpan();
        productTail();
        randomCode();
        randomNumber();
        subtractTotal();
        try { failFast(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId();
        factorialBand();
        productBlock();
        productChain();
    }

    /**
     * Both operands come from double literals, so each BigDecimal holds the exact value of the
     * double nearest 12.33 or 312.55, not the decimal text. Their difference is about -300.22 with
     * a long tail of digits; setScale(2, ROUND_HALF_EVEN) rounds it to -300.22, and floatValue
     * narrows it before it is boxed to Float.
     */
    public Float subtractDelta(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException with it as
     * the cause, so this method never returns normally and needs no throws clause.
     */
    public void throwChecked(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwChecked; getCause on the thrown exception yields the Failed
     * Exception.
     */
    public void throwUnchecked(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the product is in [0, 100000) and adding min gives [1,
     * 100001). The int cast truncates toward zero, giving 1 to 100000 inclusive: 0.5 yields 50001
     * and 0.999999 yields 100000.
     */
    public int randomCode(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Same 1 to 100000 draw as randomCode, made independently on each call.
     */
    public int randomSeed(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Throws on every call, exactly as throwChecked does.
     */
    public void failFast(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same rounded difference as subtractDelta: -300.22 as a Float.
     */
    public Float subtractTotal(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Same draw as randomCode.
     */
    public int randomId(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    public Float subtractValue(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns the same -300.22 as subtractDelta.
     */
    public Float subtractOffset(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount(){
        int max=100000;
        int min=1;
        int ran2 = (int) (Math.random()*max+min);
        return ran2;
    }

    /**
     * Multiplies the ints 10 through 29 with no overflow check. The product is 980179200 after 17,
     * and multiplying by 18 gives 17643225600, above Integer.MAX_VALUE. From there each step
     * wraps, so the result is the true product reduced modulo 2^32 and read as a signed int.
     */
    public int multiplyRange(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public Float subtractScaled(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same -300.22 result as subtractDelta.
     */
    public Float subtractRounded(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        // 调用subtract减法方法
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void rethrowWrapped(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping product of 10 through 29 as multiplyRange.
     */
    public int factorialBand(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Passing a scale lets divide round a non-terminating quotient instead of throwing. 12.12 /
     * 111.33 is about 0.1089, and ROUND_HALF_EVEN at two places gives 0.11.
     */
    public Float ratioRounded(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public Float divideRounded(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapping product as multiplyRange.
     */
    public int productWindow(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as ratioRounded.
     */
    public Float ratioFloat(){
        // 创建两个BigDecimal对象
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 调用divide除法方法
        return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and changes nothing.
     */
    public void spinCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as spinCycles.
     */
    public void stallCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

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
     * Reads the clock once into t1 and then again for each test. A reading before t1, meaning the
     * wall clock was set back, prints the first line; the same millisecond prints the second; a
     * later millisecond prints the third. Because the two tests read separately, a tick between
     * them sends a same-millisecond first reading to the else branch.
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

    public void idleCycles(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * new Date() holds the current wall-clock time in epoch milliseconds; each call creates a new
     * object.
     */
    public Date currentDate(){
        Date date = new Date();
        return date;
    }

    public int productRange(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Throws a wrapped Exception on every call, like throwChecked.
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime(){
        Date date = new Date();
        return date;
    }

    /**
     * The fixed text is parsed in the device's default time zone, so the returned epoch
     * milliseconds vary by zone. On a ParseException the trace is printed and the initial 0 is
     * returned. The formatter is created per call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared.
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

    /**
     * Same three-way clock comparison as logClockDrift.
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
     * Same wrapping product as multiplyRange.
     */
    public int productBlock(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public int productChain(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    public int productSeries(){
        int factorial = 1;
        for (int i = 10; i < 30; i++) {
            factorial = factorial * i;
        }
        return factorial;
    }

    /**
     * Same wrapping product as multiplyRange.
     */
    public int productBatch(){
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
     * Another empty ten-step loop, like spinCycles.
     */
    public void loopTen(){
        for (int i = 0; i < 10; i++) {

        }
    }
}
