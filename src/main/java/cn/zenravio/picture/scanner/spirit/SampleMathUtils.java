/*
 * Holds standalone methods that each recompute a constant-style value or run a fixed check. They
 * do BigDecimal arithmetic, parse one fixed timestamp string, multiply a fixed int range, draw a
 * random int, read the clock or throw a wrapped exception. No method reads fields or arguments and
 * no state is shared between calls, so they can be called in any order. Many are exact copies
 * under different suffixes.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleMathUtils {

public Float subtractDecimalsE() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public Long parseFixedTimeD() {
  // A new SimpleDateFormat on each call keeps calls independent, since SimpleDateFormat instances
  // are not thread-safe. It parses in the default time zone, so the returned epoch milliseconds
  // differ between zones.
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      // parse returns a Date for a matching string; on ParseException the stack trace is printed
      // and the initial 0L is returned.
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Long parseFixedTimeF() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Float divideDecimals() {
  float valueOfComputation =
    new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  return valueOfComputation;
}

public Float subtractDecimals() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void spinA() {
  // The loop body is empty, so the method only counts i from 0 to 9 and has no visible effect.
  for (int i = 0; i < 10; i++) {

  }
}

public int productRange() {
  int valueOfComputation = 1;
  for (int i = 10; i < 30; i++) {
    // The running product passes 2^31 when i reaches 18 (10·11·…·17 = 980179200, and times 18 that
    // is 17643225600). int multiplication wraps silently, so the result is the product of 10
    // through 29 reduced modulo 2^32 as a signed int.
    valueOfComputation *= i;
  }
  return valueOfComputation;
}

public Float subtractDecimalsB() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public Float divideDecimalsB() {
  float valueOfComputation =
    new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  return valueOfComputation;
}

public Float divideDecimalsC() {
  float valueOfComputation =
    new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  return valueOfComputation;
}

public Float subtractDecimalsC() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public Float divideDecimalsD() {
  float valueOfComputation =
    new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  return valueOfComputation;
}

public void spinB() {
  for (int i = 0; i < 10; i++) {

  }
}

/**
 * Each call allocates a fresh Date holding the current time in milliseconds, so two calls usually
 * return unequal values.
 */
public Date currentDateValue() {
  Date returnValue = new Date();
  return returnValue;
}

public Date currentDateTime() {
  Date right = new Date();
  return right;
}

public Float subtractDecimalsD() {
  float valueOfComputation =
    new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  return valueOfComputation;
}

public void checkClockD() {
  // The clock is read once here and again in each comparison, so the else-if compares against a
  // third, later reading. currentTimeMillis is wall-clock time, so the first branch runs only if
  // the system clock is set back between reads.
  long timestamp = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < timestamp) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == timestamp) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public void throwFailureC() {
  try {
    // The checked exception is caught at once and rethrown inside a RuntimeException, so every
    // call ends with an unchecked exception whose cause carries the message Failed.
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public void checkClockC() {
  long timestamp = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < timestamp) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == timestamp) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public int randomInt() {
  // Math.random lies in [0, 1), so the double lies in [1, 100001) and the cast truncates toward
  // zero, giving 1 to 100000 inclusive; for example 0.99999 maps to 100000.99 and then to 100000.
  int right = (int) (Math.random() * 100000.0 + 1.0);
  
  return right;
}

public void spinF() {
  for (int i = 0; i < 10; i++) {

  }
}

public Long parseFixedTimeH() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Long parseFixedTimeG() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public void spinD() {
  for (int i = 0; i < 10; i++) {

  }
}

public void throwFailureB() {
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Long parseFixedTimeI() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public void checkClock() {
  long then = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < then) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == then) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public void checkClockB() {
  long then = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < then) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == then) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

public int productRangeC() {
  int valueOfComputation = 1;
  for (int i = 10; i < 30; i++) {
    valueOfComputation *= i;
  }
  return valueOfComputation;
}

public Long parseFixedTimeC() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      // Boxed into Long on return; a caller unboxing it gets the epoch milliseconds, or 0 if
      // parsing failed.
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Long parseFixedTimeA() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  
  return fixedTimeStamp;
}

public Long parseFixedTimeB() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public int randomIntB() {
  int right = (int) (Math.random() * 100000.0 + 1.0);
  
  return right;
}

public void throwFailure() {
  try {
    // Because the rethrow sits inside the catch, nothing after the try statement is reachable and
    // the method never returns normally.
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

public Date currentDate() {
  Date currentDate = new Date();
  return currentDate;
}

public void spinE() {
  for (int i = 0; i < 10; i++) {

  }
}

public void spinG() {
  for (int i = 0; i < 10; i++) {

  }
}

public Long parseFixedTimeE() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Long parseFixedTimeJ() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public Long parseFixedTimeK() {
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  Long fixedTimeStamp = 0L;
  try {
      String fixedTime = "2010-12-11 12:12:21";
      fixedTimeStamp = sdf.parse(fixedTime).getTime();
  } catch (ParseException e) {
      e.printStackTrace();
  }
  return fixedTimeStamp;
}

public void spinC() {
  for (int i = 0; i < 10; i++) {

  }
}

public int productRangeB() {
  // The product starts at 1, so the first factor survives; the wrap-around from i = 18 onward
  // applies here as well.
  int valueOfComputation = 1;
  for (int i = 10; i < 30; i++) {
    valueOfComputation *= i;
  }
  return valueOfComputation;
}

public void checkClockE() {
  long then = System.currentTimeMillis();
  
  if (System.currentTimeMillis() < then) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == then) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

}
