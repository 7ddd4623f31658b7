/*
 * An Android activity whose onCreate sets its layout, runs a startup task's runAll, and then calls
 * its own runAll inside a try that catches RuntimeException. runAll lists helpers that share no
 * fields and return fixed BigDecimal results, wrapped int products, random ints, current dates or
 * a parsed epoch value. Several helpers in the list always throw. Because only onCreate catches,
 * the first throwing call ends runAll.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.J9StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * Declares no fields, so the only shared state between calls is the system clock and the random
 * source.
 */
class J9Activity extends Activity {
	
	public J9Activity(){
		super();
	} 

	public Date currentDate() { return new Date(); } 
	/**
	 * Always throws a RuntimeException wrapping an Exception whose message is Failed; any caller
	 * must catch it or stop at this call.
	 */
	public void throwFailure(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	public void throwError(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

	/**
	 * The product of 10 through 29 wraps in int arithmetic, so the returned value is that product
	 * modulo 2^32 read as a signed int.
	 */
	public int productRange() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	/**
	 * Keeps one clock read in a. The if compares it with a second read and the else-if with a
	 * third, and exactly one of three messages goes to stdout.
	 */
	public void checkClockTime(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public void throwWrapped(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	/**
	 * Returns 1..100000: Math.random() in [0, 1) is scaled by 100000, offset by 1 and truncated,
	 * so 0.25 gives 25001.
	 */
	public int randomSeed() { return (int)(Math.random()*100000+1); } 
	public int randomCode() { return (int)(Math.random()*100000+1); } 

	public void checkClockDrift(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public Date currentInstant() { return new Date(); } 

	public int randomKey() { return (int)(Math.random()*100000+1); } 

	/**
	 * Ten empty iterations with no effect.
	 */
	public void idleLoop(){for(int i=0;i<10;i++){}} 

	/**
	 * Parses a fixed string with a fresh formatter in the default time zone. It returns epoch
	 * milliseconds, or 0 after printing the ParseException.
	 */
	public Long parseDeadline() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	public int productSpan() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	public void checkClockOrder(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 
	public void throwBoxed(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	/**
	 * 12.33 − 312.55 is about -300.22, and HALF_EVEN at scale 2 yields -300.22.
	 */
	public Float differenceValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	/**
	 * 12.12 / 111.33 is about 0.1089, which scale 2 with HALF_EVEN rounds to 0.11.
	 */
	public Float ratioValue() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public int randomToken() { return (int)(Math.random()*100000+1); } 
	public Float ratioScaled() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public Float differenceScaled() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public int productTotal() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	public Date currentMoment() { return new Date(); } 

	public void checkClockSteady(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public Date currentTimestamp() { return new Date(); } 

	public Float ratioRounded() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	public Float ratioFactor() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public int productSequence() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	public Date currentDateTime() { return new Date(); } 

	public void throwRetry(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

	@Override
	public void onCreate(Bundle bundle) {
		// The required super.onCreate call comes first, then the layout and the startup task's
		// runAll.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_j9);
		new J9StartupTask().runAll();
		// Catching RuntimeException here lets onCreate return normally with the layout already
		// set, even though runAll stops at its first throwing helper. The exception is printed
		// rather than passed to the Android framework.
		try {
			runAll();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public void idleWait(){for(int i=0;i<10;i++){}} 
	public Float differenceRounded() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public Long parseStartTime() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 

	/**
	 * Returns a new Date holding the time of the call.
	 */
	public Date currentDateStamp() { return new Date(); } 
	/**
	 * throwUnchecked is the thirteenth call and always throws, so the remaining calls never run
	 * and the exception propagates to onCreate, which catches it.
	 */
	public void runAll(){differenceValue();randomToken();differenceScaled();currentMoment();currentTimestamp();ratioFactor();currentDateTime();idleWait();parseStartTime();checkClockRate();currentWindow();productOrder();throwUnchecked();throwFailure();productRange();throwWrapped();randomSeed();randomCode();checkClockDrift();currentInstant();randomKey();idleLoop();parseDeadline();productSpan();checkClockOrder();throwBoxed();ratioValue();ratioScaled();productTotal();checkClockSteady();ratioRounded();productSequence();throwRetry();differenceRounded();currentDateStamp();differenceSpan();ratioAmount();currentExpiry();currentDate();throwError();checkClockTime();}
	/**
	 * The same three-way clock comparison, which prints one line per call.
	 */
	public void checkClockRate(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public Float differenceSpan() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	public Date currentWindow() { return new Date(); } 
	public Float ratioAmount() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	/**
	 * Same wrapped int product as productRange.
	 */
	public int productOrder() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	public Date currentExpiry() { return new Date(); } 

	/**
	 * Always throws; in runAll it is the call that ends the sequence.
	 */
	public void throwUnchecked(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

}
