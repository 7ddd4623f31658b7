/*
 * Shows the t19 layout, calls UtilityHelper.idleLoopE, and then runs a long fixed series of
 * standalone routines inside onCreate on the main thread. Each routine derives a value from fixed
 * literals, the wall clock or Math.random, and keeps it only in locals. runAllChecks discards all
 * results and catches the one routine that always throws, so the series always reaches its last
 * call. The routines are independent, so their order matters only for the order of console output.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.UtilityHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {

  public T19Activity() {}

  public Float computeRatio1() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    // Division at scale 2 with half-even rounding turns the roughly 0.1089 quotient into 0.11.
    // Without a scale, divide would throw, because the decimal expansion does not end.
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDate1() {
    // Parsing uses the default locale and the current default time zone, so the returned epoch
    // milliseconds vary with the device's zone setting.
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date d = null;
    try {
      d = f.parse("2010-12-11 12:12:21");
    } catch (ParseException e) {
      // A ParseException only prints here, and the null check that follows maps it to a result of
      // 0.
      e.printStackTrace();
    }
    long milliseconds = 0;
    if(d != null) {
      milliseconds = d.getTime();
    }
    return milliseconds;
  }

  public void checkTimeOrder1() {
    long old = System.currentTimeMillis();
    // Because currentTimeMillis follows the adjustable wall clock, a backward step of the system
    // time between the two reads is what makes this branch run.
    if (System.currentTimeMillis() < old) {
      //time travelling
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == old) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate1() {
    return new Date();
  }

  public Float computeRatio2() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio3() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDate2() {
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

  public Float computeDifference1() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    // The exact difference of the two binary values is within a tiny fraction of -300.22, so
    // rounding to two places lands on -300.22 whichever way ties would go.
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio4() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifference2() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio5() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Float computeRatio6() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public Long parseFixedDate3() {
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

  public Date currentDate3() {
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

  public Float computeDifference3() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDate4() {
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

  public Long parseFixedDate5() {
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

  public int randomId1() {
    // Adding 1 before the truncating cast shifts the range to start at 1, so the method never
    // returns 0. The largest result is 100000.
    return (int) (Math.random() * 100000 + 1);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Activity requires this call, so it must stay the first statement.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_t19);

    // This call runs on the main thread before runAllChecks, and any time it takes delays the
    // checks and the rest of creation.
    new UtilityHelper().idleLoopE();

    // runAllChecks runs to completion before onCreate returns, so none of its work is deferred.
    runAllChecks();
  }

  public Float computeDifference4() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Each call is independent and its result is thrown away. Console text from checkTimeOrder and
   * the caught stack trace is the only sign that the calls ran.
   */
  public void runAllChecks() {
    computeRatio6();
    checkTimeOrder3();
    currentDate3();
    spinEmptyLoop2();
    productOfRange5();
    computeDifference3();
    parseFixedDate4();
    randomId1();
    productOfRange7();
    // Without this catch, the RuntimeException from throwWrapped would leave onCreate, and
    // activity creation would fail.
    try {
      throwWrapped();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    randomId3();
    randomId4();
    randomId5();
    productOfRange2();
    computeRatio1();
    checkTimeOrder1();
    currentDate1();
    productOfRange4();
    computeRatio2();
    computeRatio3();
    parseFixedDate2();
    computeDifference1();
    computeRatio4();
    computeDifference2();
    computeRatio5();
    currentDate2();
    checkTimeOrder2();
    parseFixedDate3();
    spinEmptyLoop1();
    checkTimeOrder4();
    spinEmptyLoop3();
    productOfRange6();
    parseFixedDate5();
    spinEmptyLoop4();
    computeDifference4();
    randomId2();
    computeRatio7();
    productOfRange8();
    productOfRange1();
    productOfRange3();
    parseFixedDate1();
  }

  /**
   * Every call throws a RuntimeException whose cause is the checked Exception with message
   * "Failed". The catch block exists only to turn the checked type into an unchecked one.
   */
  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomId2() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomId3() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float computeRatio7() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    return a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomId4() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomId5() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int productOfRange1() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      // Twenty factors, 10 through 29, are multiplied in int arithmetic. The true product exceeds
      // the int range from i = 18, so the value returned is that product reduced modulo 2^32 into
      // a signed int.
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

  public int productOfRange4() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void spinEmptyLoop1() {
    // The semicolon is the whole loop body, so ten iterations pass and nothing else happens.
    for (int i = 0; i < 10; i++) ;
  }

  public void spinEmptyLoop2() {
    for (int i = 0; i < 10; i++) ;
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

  public int productOfRange6() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void spinEmptyLoop4() {
    for (int i = 0; i < 10; i++) ;
  }

  public int productOfRange7() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productOfRange8() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }
}
