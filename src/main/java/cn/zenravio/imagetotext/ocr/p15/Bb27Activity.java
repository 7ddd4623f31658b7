/*
 * Runs a fixed series of small calculations, clock reads and exception throws when the activity is
 * created, and discards every result. onCreate sets the layout, runs the helper's runAll, then
 * calls this class's runAll inside a try. That runAll calls the instance methods in a set order.
 * The class has no fields, so the methods share no state: each builds its value from literals, the
 * system clock or Math.random.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndMathHelper2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Takes no input and holds nothing between calls, so each method can be called any number of times
 * and in any order with the same kind of result.
 */
class Bb27Activity extends Activity {
  /**
   * Public no-argument constructor, the form the Android framework uses when it instantiates an
   * activity.
   */
  public Bb27Activity() {}

  /**
   * Multiplies the integers 10 through 29 in int arithmetic and returns one constant. Trace: 10,
   * 110, 1320, 17160, 240240, 3603600, 57657600, 980179200; the step for i = 18 exceeds
   * Integer.MAX_VALUE, and Java int multiplication wraps modulo 2^32 without an error, so the
   * value returned is the wrapped one and not 29!/9!.
   */
  public int factorialProduct() {
    // Starts at 1, the multiplicative identity, so the first pass of the loop leaves result equal
    // to 10.
    int result=1;

    for (int i = 10; i < 30; i++) {
      result *= i;
    }
    return result;
  }

  /**
   * Identical loop, so it returns the same wrapped int as factorialProduct on every call.
   */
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
   * Math.random returns a double in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and
   * the int cast truncates toward zero, so results run from 1 to 100000. For example, 0.5 gives
   * 50001.0, which becomes 50001.
   */
  public int randomInt() {
    return (int)(Math.random()*100000 + 1);
  }

  /**
   * Math.random draws from one generator shared by the whole process, so this method and randomInt
   * take successive values from the same sequence.
   */
  public int randomIntB() {
    return (int)(Math.random()*100000 + 1);
  }

  /**
   * The Date holds the wall-clock time in milliseconds taken when it is constructed. Each call
   * returns a new object.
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
   * Reads the clock up to three times: once into time1, and again inside each comparison. Because
   * System.currentTimeMillis is wall-clock time, the result depends on when the readings fall, not
   * on one snapshot.
   */
  public void clockOrderDemo() {
    long time1=System.currentTimeMillis();

    // Less than time1 only if the system clock is set back between the two readings.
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

  /**
   * Parses the fixed string with the device's default time zone, so the epoch milliseconds
   * returned differ between zones. The long is autoboxed into the Long return type.
   */
  public Long parseTimestamp() {
    // A new formatter is created on each call, so no SimpleDateFormat instance is shared between
    // calls or threads.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String dateInString = "2010-12-11 12:12:21";
    // If parsing throws ParseException, the catch only prints the trace, so this initial 0 is the
    // value returned.
    long lFinal=0;

    try {
      Date date = sdf.parse(dateInString);
      lFinal=date.getTime();
    } catch (ParseException e) {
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

  public Long parseTimestampC() {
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

  public Long parseTimestampD() {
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

  public Long parseTimestampE() {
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

  public Long parseTimestampF() {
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

  public Long parseTimestampG() {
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

  public Long parseTimestampH() {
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

  public Long parseTimestampI() {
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

  public Long parseTimestampJ() {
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

  public Long parseTimestampK() {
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

  public Long parseTimestampL() {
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
   * Runs ten iterations with an empty body. It returns nothing and changes no state.
   */
  public void emptyLoop() {
    for (int i=0;i<10;i++) {
    }
  }

  public void emptyLoopB() {
    for (int i=0;i<10;i++) {
    }
  }

  public void emptyLoopC() {
    for (int i=0;i<10;i++) {
    }
  }

  public void emptyLoopD() {
    for (int i=0;i<10;i++) {
    }
  }

  public void emptyLoopE() {
    for (int i=0;i<10;i++) {
    }
  }

  public void emptyLoopF() {
    for (int i=0;i<10;i++) {
    }
  }

  /**
   * new BigDecimal(double) keeps the exact binary value of the literal, not the decimal text. The
   * quotient, about 0.1089, is rounded to scale 2 with HALF_EVEN to 0.11 and then converted to
   * float.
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

  public Float divideRatioC() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.12);
    fResult=bigDecimal.divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float divideRatioD() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.12);
    fResult=bigDecimal.divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  public Float divideRatioE() {
    float fResult=0F;
    BigDecimal bigDecimal=new BigDecimal(12.12);
    fResult=bigDecimal.divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    return fResult;
  }

  /**
   * The difference is about -300.22 after the exact binary values of both doubles are subtracted.
   * setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue returns the nearest float.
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

  /**
   * Throws on every call. Wrapping the checked Exception in a RuntimeException means no throws
   * clause is needed, and the original exception, with the message "Failed", is kept as the cause.
   */
  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedA() {
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The helper's runAll runs before this class's runAll; a RuntimeException from this class's
   * runAll is caught and logged.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    // The Activity contract requires super.onCreate to run before the activity uses its window, so
    // it comes ahead of setContentView.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_bb27);
    // A new helper is created on each onCreate and kept only in this local variable.
    TimeAndMathHelper2 timeAndMathH=new TimeAndMathHelper2();
    // This call sits outside any try, so an exception from it ends onCreate before this class's
    // runAll is called.
    timeAndMathH.runAll();
    try {
      runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * Calls the methods in this fixed order and ignores their return values.
   */
  public void runAll() {
    // throwWrappedA always throws, so runAll ends here on every call and the exception reaches the
    // catch in onCreate.
    throwWrappedA();
    parseTimestampF();
    parseTimestampG();
    factorialProduct();
    randomInt();
    emptyLoopE();
    currentDateC();
    parseTimestampI();
    parseTimestampJ();
    parseTimestampK();
    subtractRatioC();
    parseTimestampL();
    factorialProductD();
    currentDate();
    parseTimestampB();
    emptyLoopB();
    divideRatio();
    divideRatioB();
    divideRatioC();
    parseTimestampC();
    divideRatioD();
    emptyLoopC();
    clockOrderDemoB();
    parseTimestampD();
    emptyLoopD();
    // Another method that throws unconditionally, like throwWrappedA.
    throwWrapped();
    parseTimestampE();
    currentDateB();
    subtractRatio();
    parseTimestampH();
    subtractRatioB();
    emptyLoopF();
    divideRatioE();
    currentDateD();
    clockOrderDemoC();
    factorialProductB();
    factorialProductC();
    randomIntB();
    clockOrderDemo();
    parseTimestamp();
    emptyLoop();
  }
}
