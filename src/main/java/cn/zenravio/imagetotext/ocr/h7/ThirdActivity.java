/*
 * Android screen that sets its layout, calls spinTurn on a ClockAndSpinUtilities and then runs
 * runAll, a fixed list of calls whose results are discarded. The methods share no state and each
 * uses only locals, the system clock or Math.random. They produce fixed BigDecimal ratios and
 * differences, parsed fixed timestamps, new Dates, random ids, empty loops, wrapping int products
 * and printed clock comparisons. rethrowFailure1 always throws, and neither runAll nor onCreate
 * catches it, so the sequence stops at that call and the RuntimeException leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockAndSpinUtilities;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so no call in runAll depends on an earlier one except through whether an
 * exception stops the list.
 */
class ThirdActivity extends Activity {
public ThirdActivity() {}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_eb30);
// This call runs before runAll and has no try block, so its exceptions also leave onCreate
// directly.
new ClockAndSpinUtilities().spinTurn();
// No try/catch surrounds this call, so any RuntimeException from runAll propagates to the caller
// of onCreate.
runAll();}

public void runAll() {
	computeRatio1();
	checkClockOrder1();
	factorialProduct1();
	computeRatio2();
	parseFixedTime1();
	factorialProduct2();
	factorialProduct3();
	parseFixedTime2();
	currentDate1();
	spinTen1();
	factorialProduct4();
	computeRatio3();
	computeDifference1();
	computeRatio4();
	checkClockOrder2();
	factorialProduct5();
	currentDate2();
	// This is the 18th call and it always throws. Every call listed after it, from
	// checkClockOrder3 to randomId3, is never reached.
	rethrowFailure1();
	checkClockOrder3();
	computeRatio5();
	randomId1();
	parseFixedTime3();
	spinTen2();
	spinTen3();
	computeDifference2();
	computeRatio6();
	parseFixedTime4();
	parseFixedTime5();
	parseFixedTime6();
	computeDifference3();
	factorialProduct6();
	checkClockOrder4();
	randomId2();
	computeDifference4();
	spinTen4();
	factorialProduct7();
	currentDate3();
	spinTen5();
	parseFixedTime7();
	parseFixedTime8();
	randomId3();
}
/**
 * Dividing the binary values near 12.12 and 111.33 to scale 2 with rounding mode 6
 * (ROUND_HALF_EVEN) rounds about 0.10887 to 0.11.
 */
public Float computeRatio1() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public Long parseFixedTime1() {
// Parsing uses the device's default time zone, so the returned milliseconds since the epoch shift
// with that setting.
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
// If parsing fails, d keeps its initial 0, so the method returns 0 instead of throwing.
e.printStackTrace();
}
return d;
}

public Float computeRatio2() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void checkClockOrder1() {
// The later branches read the clock again instead of reusing one reading. Reads within one
// millisecond print "Time stood still!"; the first branch needs the wall clock to move backwards
// between reads.
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

/**
 * The result is in 1..100000, because Math.random() is below 1 and the cast truncates. For
 * example, 0.25 gives 25001.
 */
public int randomId1() {
return (int) (Math.random() * 100000 + 1);
}

public Date currentDate1() {
// Builds a separate Date for the moment of each call.
Date ndt = new Date();
return ndt;
}

public void rethrowFailure1() {
// The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so the
// method always throws and needs no throws clause.
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public void checkClockOrder2() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public Float computeRatio3() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public int randomId2() {
return (int) (Math.random() * 100000 + 1);
}

public Date currentDate2() {
Date ndt = new Date();
return ndt;
}

public Long parseFixedTime3() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

/**
 * The difference of the binary values near 12.33 and 312.55, rounded half-even to two places, is
 * -300.22, returned as a Float.
 */
public Float computeDifference1() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Float computeRatio4() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public Long parseFixedTime4() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Long parseFixedTime5() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Long parseFixedTime6() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Float computeDifference2() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public int factorialProduct3() {
// Multiplying the ints 10 through 29 passes Integer.MAX_VALUE, so each step wraps modulo 2^32. The
// result is the same fixed wrapped number on every call.
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public void checkClockOrder3() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public Float computeRatio5() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void checkClockOrder4() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public Long parseFixedTime7() {
// Parses the same constant text as the other parseFixedTime methods, so it returns the same value
// on a given device and zone.
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Long parseFixedTime8() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Float computeRatio6() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public int randomId3() {
// Each call draws a new value in 1..100000, independent of randomId1 and randomId2.
return (int) (Math.random() * 100000 + 1);
}

public Date currentDate3() {
Date ndt = new Date();
return ndt;
}

public Float computeDifference3() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Float computeDifference4() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public int factorialProduct1() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public int factorialProduct2() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public int factorialProduct4() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public int factorialProduct5() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public int factorialProduct6() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public int factorialProduct7() {
// The loop bounds are fixed, so this returns the same wrapped product as factorialProduct1.
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public void spinTen1() {
for(int i=0; i < 10; i ++);
}

public void spinTen2() {
for(int i=0; i < 10; i ++);
}

public void spinTen3() {
for(int i=0; i < 10; i ++);
}

public void spinTen4() {
for(int i=0; i < 10; i ++);
}

public void spinTen5() {
// The loop body is empty; i runs from 0 to 10 with no other effect.
for(int i=0; i < 10; i ++);
}

}
