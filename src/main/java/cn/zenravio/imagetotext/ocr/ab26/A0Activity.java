/*
 * An Android activity. On creation it sets its layout, runs an ivStep1 instance, then calls
 * runAllChecks, which invokes each of the other methods once in a fixed order and discards their
 * results. The helpers share no state. They do fixed BigDecimal arithmetic, build current Date
 * objects, draw random ints, parse a constant timestamp, run empty counting loops, and print clock
 * comparisons to stdout. Some always throw a wrapped exception, and each of those calls sits
 * inside its own try/catch, so the sequence runs to its end.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ivStep1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, and every method works only on locals, literals, the clock or
 * Math.random, so the calls can run in any order without affecting each other.
 */
class A0Activity extends Activity {


  public A0Activity() {
  }

  public Float computeQuotient() {
    // new BigDecimal(double) keeps the exact binary value of each literal, and 12.12 / 111.33 is
    // about 0.1089, which rounds half-even at scale 2 to 0.11 before being returned as a Float.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate() {
    return new Date();
  }

  public Float computeDifference() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    // The difference of the two exact binary values is about -300.22000000000001; setScale(2,
    // HALF_EVEN) trims it to -300.22 before the float conversion.
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Always throws: the checked Exception becomes the cause of an unchecked RuntimeException,
      // so no throws clause is needed and callers must catch RuntimeException to keep going.
      throw new RuntimeException(ex);
    }
  }

  public void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockOne() {
    long currentTimeMillis = System.currentTimeMillis();

    // Each condition reads the clock again, so the first reading is compared with later ones:
    // equal while still in the same millisecond, greater once it ticks, and smaller only if the
    // system clock is set back between calls.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomIndex() {
    // Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
    // truncates it to 1 through 100000; for example 0.5 gives 50001.
    return (int)(Math.random() * 100000 + 1);
  }

  public void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float computeRatio() {
    // Same computation as computeQuotient, returning 0.11.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date presentDate() {
    return new Date();
  }

  public void throwWrappedMistake() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float computeGap() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseTimestamp() {
    // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds
    // returned depend on that zone.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long ms = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      ms = date.getTime();
    } catch (ParseException e) {
      // On a ParseException the trace is printed and ms keeps its initial 0, so 0 is returned.
      e.printStackTrace();
    }
    return ms;
  }

  public Float computeMargin() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeShare() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkClockTwo() {
    long currentTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedBreak() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float computeOffset() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomTicket() {
    return (int)(Math.random() * 100000 + 1);
  }

  public void throwWrappedCrash() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date nowTimestamp() {
    return new Date();
  }

  public void checkClockThree() {
    long currentTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float computeSpan() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeProportion() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * The ivStep1 run happens first, because it comes before the checks.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_a0);

    ivStep1 ivStep1 = new ivStep1();
    ivStep1.run();


    // Every throwing helper is caught inside runAllChecks and parse failures are caught in
    // parseTimestamp, so nothing reaches this call site and onCreate needs no try/catch here.
    runAllChecks();
  }

  public Date currentInstant() {
    return new Date();
  }

  public void checkClockFour() {
    long currentTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Runs every helper in a fixed order; the exception of each throwing one is caught.
  public void runAllChecks() {
    // Return values are discarded; the only visible effects are the clock messages printed to
    // stdout and the stack traces.
    computeGap();
    computeMargin();
    computeShare();
    checkClockTwo();
    computeOffset();
    try {
      throwWrappedCrash();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    checkClockThree();
    computeProportion();
    currentInstant();
    computeDelta();
    skipTenTimes();
    randomSample();
    loopTenTimes();
    pauseBriefly();
    currentDate();
    try {
      throwWrappedError();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    delayTenTimes();
    try {
      throwWrappedFault();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    idleTenTimes();
    checkClockOne();
    randomIndex();
    try {
      throwWrappedIssue();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    try {
      throwWrappedProblem();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    computeRatio();
    presentDate();
    try {
      throwWrappedMistake();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    // Parse failures are handled inside parseTimestamp, so this call is not wrapped.
    parseTimestamp();
    spinTenTimes();
    stallTenTimes();
    try {
      throwWrappedBreak();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    randomTicket();
    nowTimestamp();
    computeSpan();
    multiplyRangeTenToTwentyNine();
    checkClockFour();
    todayDate();
    computeFraction();
    computeRemainder();
    computeQuotient();
    productFromTenToTwentyNine();
    computeDifference();
  }

  /**
   * Identical to computeDifference, returning -300.22.
   */
  public Float computeDelta() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date todayDate() {
    return new Date();
  }

  public Float computeFraction() {
    // Identical to computeQuotient, returning 0.11.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomSample() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Float computeRemainder() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void pauseBriefly() {
    // Ten iterations with an empty body; nothing is computed or kept.
    for(int i = 0;i<10;i++){

    }
  }

  public int productFromTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      // The true product of 10 through 29 is far beyond int range, so the multiplication wraps
      // modulo 2^32 and the returned value is that wrapped result.
      product*=k;
    }
    return product;
  }

  public void delayTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public void idleTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public void spinTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public void stallTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public int multiplyRangeTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      // Same wrapped int product as productFromTenToTwentyNine.
      product*=k;
    }
    return product;
  }

  public void skipTenTimes() {
    // Ten empty iterations, like the other loop helpers.
    for(int i = 0;i<10;i++){

    }
  }

  public void loopTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }
}
