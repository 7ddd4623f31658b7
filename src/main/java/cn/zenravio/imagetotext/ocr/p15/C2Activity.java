/*
 * Runs a set of small calculations, clock reads and exception throws when the activity is created,
 * and keeps none of the results. onCreate sets the layout, then runs the helper's runAll and this
 * class's runAll, each in its own try that catches RuntimeException and prints the stack trace.
 * The class has no fields, and the methods take no arguments. Each method returns a value built
 * from literals, the clock or Math.random, or prints a clock comparison, or throws.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields, so none of the methods depends on which ones ran before it.
 */
class C2Activity extends Activity {
  /**
   * Public no-argument constructor, which the framework needs to create the activity.
   */
  public C2Activity() {}

  /**
   * The product of 10 through 29 is computed in int. After i = 17 the running value is 980179200,
   * and multiplying by 18 leaves the int range, so from there the value wraps modulo 2^32. Each
   * call returns that same wrapped constant.
   */
  public int factorialProduct() {
    int result=1;

    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  public int factorialProductB() {
    int result=1;

    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  public int factorialProductC() {
    int result=1;

    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  public int factorialProductD() {
    int result=1;

    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  /**
   * Same loop and the same constant as factorialProduct.
   */
  public int factorialProductE() {
    int result=1;

    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  /**
   * The int cast truncates, so the range is 1 to 100000. A draw of 0.0 gives 1, and 0.999995 gives
   * 100000.495, which becomes 100000.
   */
  public int randomInt() {
    return (int)(Math.random()*100000 + 1);
  }

  public int randomIntB() {
    return (int)(Math.random()*100000 + 1);
  }

  public int randomIntC() {
    return (int)(Math.random()*100000 + 1);
  }

  public int randomIntD() {
    return (int)(Math.random()*100000 + 1);
  }

  public int randomIntE() {
    return (int)(Math.random()*100000 + 1);
  }

  /**
   * Captures the current wall-clock time in a new Date each call.
   */
  public Date currentDate() {
    return new Date();
  }

  public Date currentDateB() {
    return new Date();
  }

  public Date currentDateC() {
    return new Date();
  }

  public Date currentDateD() {
    return new Date();
  }

  /**
   * Each comparison takes its own clock reading, so the printed line depends on whether the
   * millisecond changes between the reads.
   */
  public void clockOrderDemo() {
    long time1=System.currentTimeMillis();

    // True only if the wall clock is moved backwards between the first two reads.
    if (System.currentTimeMillis()<time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis()==time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockOrderDemoB() {
    long time1=System.currentTimeMillis();

    if (System.currentTimeMillis()<time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis()==time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockOrderDemoC() {
    long time1=System.currentTimeMillis();

    if (System.currentTimeMillis()<time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis()==time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockOrderDemoD() {
    long time1=System.currentTimeMillis();

    if (System.currentTimeMillis()<time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis()==time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void clockOrderDemoE() {
    long time1=System.currentTimeMillis();

    if (System.currentTimeMillis()<time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis()==time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Parses with a pattern that uses HH, the 0 to 23 hour. Parsing uses the default time zone, so
   * the milliseconds returned depend on the device's zone.
   */
  public Long parseTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String dateInString = "2010-12-11 12:12:21";
    long lFinal=0;

    try {
      Date date = sdf.parse(dateInString);
      lFinal=date.getTime();
    } catch (ParseException e) {
      // The trace is only printed, so on a parse failure the method returns 0.
      e.printStackTrace();
    }
    return lFinal;
  }

  public Long parseTimestampB() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String dateInString = "2010-12-11 12:12:21";
    long lFinal=0;

    try {
      Date date = sdf.parse(dateInString);
      lFinal=date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return lFinal;
  }

  /**
   * Ten empty iterations with no effect and no return value.
   */
  public void emptyLoop() {
    for (int i=0;i<10;i++) {
    }
  }

  public void emptyLoopB() {
    for (int i=0;i<10;i++) {
    }
  }

  /**
   * Both BigDecimals take the exact binary value of their double literals. The division rounds to
   * two decimal places with HALF_EVEN, so the quotient of about 0.1089 becomes 0.11 before
   * floatValue.
   */
  public Float divideRatio() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.12);
    fResult=bigDecimal.divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float divideRatioB() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.12);
    fResult=bigDecimal.divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  /**
   * Subtracts the exact binary values, giving about -300.22, then rounds to scale 2, giving
   * -300.22 as a float.
   */
  public Float subtractRatio() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.33);
    fResult=bigDecimal.subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float subtractRatioB() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.33);
    fResult=bigDecimal.subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float subtractRatioC() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.33);
    fResult=bigDecimal.subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float subtractRatioD() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.33);
    fResult=bigDecimal.subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float subtractRatioE() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.33);
    fResult=bigDecimal.subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float subtractRatioF() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.33);
    fResult=bigDecimal.subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  /**
   * Always throws. The RuntimeException carries the checked Exception as its cause, so getCause
   * still shows the message "Failed".
   */
  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedB() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedC() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedD() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedE() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedF() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedG() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedH() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedI() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedJ() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The helper's runAll runs first; an exception from either runAll is printed and does not end
   * the activity.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first under the Activity contract, before the layout is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_c2);
    // The helper is local and is not kept after onCreate returns.
    TimeAndMathHelper timeAndMathH=new TimeAndMathHelper();
    // Having its own try lets this class's runAll still run if the helper's runAll throws a
    // RuntimeException.
    try {
      timeAndMathH.runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    try {
      runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * Calls the methods in a fixed order and discards what they return.
   */
  public void runAll() {
    subtractRatioB();
    parseTimestamp();
    randomIntC();
    // throwWrappedE always throws, so runAll stops at this fourth call and the catch in onCreate
    // prints the trace.
    throwWrappedE();
    subtractRatioD();
    throwWrappedF();
    clockOrderDemoD();
    throwWrappedH();
    subtractRatioE();
    throwWrappedI();
    factorialProductE();
    randomIntD();
    clockOrderDemoE();
    currentDate();
    factorialProduct();
    factorialProductB();
    throwWrappedB();
    randomInt();
    clockOrderDemoB();
    divideRatio();
    subtractRatio();
    currentDateC();
    currentDateD();
    clockOrderDemoC();
    randomIntB();
    factorialProductC();
    throwWrappedC();
    emptyLoop();
    throwWrappedD();
    subtractRatioC();
    factorialProductD();
    divideRatioB();
    throwWrappedG();
    emptyLoopB();
    subtractRatioF();
    throwWrappedJ();
    parseTimestampB();
    randomIntE();
    throwWrapped();
    currentDateB();
    clockOrderDemo();
  }
}
