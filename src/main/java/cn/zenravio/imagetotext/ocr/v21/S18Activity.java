/*
 * Sets the s18 layout, calls ScanSpiritInitializer2.initialize, and then drives a long fixed
 * sequence of independent routines from onCreate on the main thread. The routines only compute
 * from literals, the system clock or Math.random into locals and return; none keeps fields. Three
 * of them always throw, and runAllChecks wraps each of those in its own try/catch so that one
 * failure does not skip the rest of the sequence.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSpiritInitializer2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

  public S18Activity() {}

  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  /**
   * The checked Exception never leaves this method as itself. It is always converted to an
   * unchecked RuntimeException that carries it as the cause.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int generateId1() {
    // The result runs from 1 to 100000 inclusive. A random value of 0.999999 gives 100000.9, which
    // truncates to 100000, and 0.0 gives exactly 1.
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentDate3() {
    return new Date();
  }

  public Float computeRatio1() {
    // Both values are built from doubles, so they hold binary approximations, and the divide below
    // needs its explicit scale of 2 and rounding mode.
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    // The quotient is about 0.10886. Half-even rounding at two places yields 0.11, and floatValue
    // then gives the nearest float to that.
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio2() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate4() {
    return new Date();
  }

  public Float computeRatio3() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int generateId2() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int generateId3() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentDate5() {
    return new Date();
  }

  public int generateId4() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int generateId5() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float computeDifference1() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    // -300.22 results here, because setScale(2) cuts the tiny binary error left over from the two
    // double literals.
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Long generateTimestamp1() {
    // A new formatter is built on every call, so no SimpleDateFormat instance is shared between
    // calls or threads.
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date d = null;
    try {
      d = f.parse("2010-12-11 12:12:21");
    } catch (ParseException e) {
      // After this catch, d is still null and execution continues, so a parse failure surfaces
      // only as a printed trace and a returned 0.
      e.printStackTrace();
    }
    long milliseconds = 0;
    if(d != null) {
      milliseconds = d.getTime();
    }
    return milliseconds;
  }

  public Float computeRatio4() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate6() {
    return new Date();
  }

  public Date currentDate7() {
    return new Date();
  }

  public Date currentDate8() {
    return new Date();
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int generateId6() {
    return (int) (Math.random() * 100000 + 1);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The base class must be created before setContentView can attach the layout.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_s18);

    // The initializer runs before the checks and on the same thread, so runAllChecks starts only
    // after initialize returns.
    new ScanSpiritInitializer2().initialize();

    runAllChecks();
  }

  public void checkTimeOrder1() {
    long old = System.currentTimeMillis();
    // The first read is kept in old, and each following comparison takes a fresh reading, so the
    // three messages depend on when each read happens.
    if (System.currentTimeMillis() < old) {
      //time travelling
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      // Equality is the usual outcome when both reads fall in the same millisecond.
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

  /**
   * The calls run strictly in this order with no shared data, so reordering them changes only when
   * their console output appears.
   */
  public void runAllChecks() {
    generateId4();
    computeDifference1();
    // Each throwing call gets its own try/catch here, so a throw prints its trace and the sequence
    // moves on to the next line.
    try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
    productOfRange5();
    computeRatio4();
    spinEmptyLoop3();
    currentDate8();
    generateId6();
    checkTimeOrder2();
    checkTimeOrder3();
    computeRatio5();
    computeDifference2();
    generateTimestamp2();
    currentDate1();
    try { throwWrapped1(); } catch (RuntimeException e) { e.printStackTrace(); }
    currentDate3();
    computeRatio1();
    productOfRange1();
    computeRatio2();
    spinEmptyLoop2();
    currentDate4();
    computeRatio3();
    generateId2();
    productOfRange2();
    generateId3();
    currentDate5();
    generateId5();
    productOfRange3();
    productOfRange4();
    generateTimestamp1();
    currentDate6();
    currentDate7();
    try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
    checkTimeOrder1();
    spinEmptyLoop4();
    spinEmptyLoop5();
    computeRatio6();
    checkTimeOrder4();
    spinEmptyLoop1();
    currentDate2();
    generateId1();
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

  public Float computeDifference2() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public void spinEmptyLoop1() {
    // With an empty statement as its body, this loop has no effect besides advancing its local
    // counter.
    for (int i = 0; i < 10; i++) ;
  }

  public int productOfRange1() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      // The running product passes the int range at i = 18, where 980179200 × 18 = 17643225600,
      // and later steps keep wrapping around.
      product *= i;
    }
    return product;
  }

  public void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) ;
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

  public void spinEmptyLoop3() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) ;
  }

  public void spinEmptyLoop5() {
    for (int i = 0; i < 10; i++) ;
  }
}
