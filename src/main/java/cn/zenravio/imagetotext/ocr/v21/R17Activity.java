/*
 * Loads the r17 layout, makes one call on FillerHelper5, then runs a fixed list of small routines
 * on the main thread inside onCreate. Each routine builds its own local values from constants, the
 * clock or Math.random, so no state is shared and the order in runAllChecks only decides which
 * console lines print first. The caller drops every return value, and it catches the one routine
 * that throws so that creation still finishes.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.FillerHelper5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

  public R17Activity() {}

  public Float computeRatio1() {
    // new BigDecimal(double) keeps the exact binary value of the literal rather than its decimal
    // text, so both operands carry a long tail of extra digits.
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    // The scale argument is needed because this quotient never terminates, and divide without a
    // scale would throw ArithmeticException. Traced: 12.12 / 111.33 is about 0.1089, which rounds
    // half-even at two places to 0.11 before the float conversion.
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate1() {
    return new Date();
  }

  public Float computeRatio2() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Float computeRatio3() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkTimeOrder1() {
    long old = System.currentTimeMillis();
    // The clock has millisecond resolution, so two reads in the same millisecond compare equal. It
    // is wall time, so a system time change between reads can make the later value smaller.
    if (System.currentTimeMillis() < old) {
      //time travelling
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      // Each branch test calls the clock again, so this branch is taken when the third read equals
      // the first, not the second.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeOrder2() {
    long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      //time travelling
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void checkTimeOrder3() {
    long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      //time travelling
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float computeRatio4() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifference1() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    // The subtraction is exact, so setScale only trims the binary tail. The difference lands a
    // tiny fraction away from -300.22, well clear of a tie, and comes out as -300.22.
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long generateTimestamp1() {
    // The pattern is applied with the device's default locale and time zone, so the same text
    // gives different milliseconds on devices set to different zones.
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date d = null;
    try {
      d = f.parse("2010-12-11 12:12:21");
    } catch (ParseException e) {
      // On a parse failure the trace is printed and d stays null, and the null check below then
      // returns 0 instead of throwing.
      e.printStackTrace();
    }
    long milliseconds = 0;
    if(d != null) {
      milliseconds = d.getTime();
    }
    return milliseconds;
  }

  public Float computeDifference2() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int generateId1() {
    // Math.random lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to 1
    // through 100000. For example, 0.5 gives 50001.
    return (int) (Math.random() * 100000 + 1);
  }

  public int generateId2() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentDate4() {
    return new Date();
  }

  public void checkTimeOrder4() {
    long old = System.currentTimeMillis();
    if (System.currentTimeMillis() < old) {
      //time travelling
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int generateId3() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float computeRatio5() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio6() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int generateId4() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentDate5() {
    return new Date();
  }

  public int generateId5() {
    return (int) (Math.random() * 100000 + 1);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // This call must come first, because Activity fails creation when a subclass skips
    // super.onCreate.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_r17);

    new FillerHelper5().spinPause();

    // Everything below runs synchronously on this thread, so its total time adds to how long the
    // activity takes to appear.
    runAllChecks();
  }

  public Long generateTimestamp2() {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date d = null;
    try {
      d = f.parse("2010-12-11 12:12:21");
    } catch (ParseException e) {
      e.printStackTrace();
    }
    long milliseconds = 0;
    if(d != null) {
      milliseconds = d.getTime();
    }
    return milliseconds;
  }

  /**
   * Every result is ignored, so the only visible effects are console lines from the checkTimeOrder
   * methods and any printed stack traces.
   */
  public void runAllChecks() {
    computeDifference2();
    generateId2();
    spinEmptyLoop2();
    checkTimeOrder4();
    generateId3();
    productOfRange6();
    generateId4();
    generateId5();
    spinEmptyLoop3();
    generateId6();
    // throwWrapped always throws, and this catch is what lets the calls after it run. Catching
    // RuntimeException is enough because the checked cause arrives wrapped.
    try {
      throwWrapped();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    spinEmptyLoop4();
    computeRatio8();
    computeRatio1();
    computeRatio2();
    computeRatio3();
    checkTimeOrder1();
    checkTimeOrder2();
    currentDate3();
    checkTimeOrder3();
    computeRatio4();
    productOfRange1();
    computeDifference1();
    generateTimestamp1();
    productOfRange2();
    productOfRange3();
    generateId1();
    currentDate4();
    productOfRange4();
    productOfRange5();
    computeRatio5();
    computeRatio6();
    currentDate5();
    productOfRange7();
    generateTimestamp2();
    computeDifference3();
    currentDate6();
    computeRatio7();
    spinEmptyLoop1();
    currentDate1();
    currentDate2();
  }

  public int generateId6() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float computeDifference3() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * This method always ends by throwing. The checked Exception is caught at once and rethrown
   * inside a RuntimeException, so callers need no throws clause and reach the message only through
   * getCause.
   */
  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate6() {
    return new Date();
  }

  public Float computeRatio7() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio8() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void spinEmptyLoop1() {
    // The loop body is the empty statement, so the loop only counts i up to 10.
    for (int i = 0; i < 10; i++) ;
  }

  public int productOfRange1() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      // The int product overflows without any error. 10 through 17 gives 980179200, and
      // multiplying by 18 passes Integer.MAX_VALUE, so from there on the value wraps modulo 2^32.
      product *= i;
    }
    return product;
  }

  public int productOfRange2() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productOfRange3() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) ;
  }

  public int productOfRange4() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productOfRange5() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productOfRange6() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productOfRange7() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) ;
  }
}
