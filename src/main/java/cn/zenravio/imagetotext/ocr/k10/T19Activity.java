package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritRunnerB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class T19Activity extends Activity {
    public T19Activity() {
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate1() {
        Date myDate = new Date();
        return myDate;
    }

    public Float subtractDecimals1() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatio1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals2() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int randomNumber1() {
        return (int) (Math.random() * 100000) + 1;
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTime1() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int randomNumber2() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float subtractDecimals3() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public Date currentDate2() {
        Date myDate = new Date();
        return myDate;
    }

    public int randomNumber3() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Long parseFixedTime2() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTime3() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder1() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        Date myDate = new Date();
        return myDate;
    }

    public Date currentDate4() {
        Date myDate = new Date();
        return myDate;
    }

    public void checkTimeOrder2() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder3() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder4() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber4() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float divideRatio2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal result = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkTimeOrder5() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_t19);
        SpiritRunnerB probe = new SpiritRunnerB();
        probe.runAll();
        runAllChecks();
    }

    public Long parseFixedTime4() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseFixedTime5() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = sdf.parse(dateString);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float subtractDecimals4() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void runAllChecks() {
        randomNumber3();
        parseFixedTime2();
        parseFixedTime3();
        checkTimeOrder1();
        currentDate4();
        checkTimeOrder3();
        randomNumber4();
        checkTimeOrder5();
        parseFixedTime5();
        productInRange4();
        idleLoop3();
        currentDate5();
        subtractDecimals5();
        currentDate1();
        throwWrapped2();
        throwWrapped3();
        subtractDecimals2();
        randomNumber1();
        throwWrapped4();
        productInRange1();
        parseFixedTime1();
        randomNumber2();
        productInRange2();
        subtractDecimals3();
        currentDate2();
        idleLoop();
        productInRange3();
        idleLoop2();
        throwWrapped5();
        currentDate3();
        checkTimeOrder2();
        checkTimeOrder4();
        divideRatio2();
        parseFixedTime4();
        subtractDecimals4();
        productInRange5();
        checkTimeOrder6();
        randomNumber5();
        throwWrapped1();
        subtractDecimals1();
        divideRatio1();
    }

    public void checkTimeOrder6() {
        long startTime = System.currentTimeMillis();
        if (((System.currentTimeMillis())) < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (((System.currentTimeMillis())) == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        Date myDate = new Date();
        return myDate;
    }

    public int randomNumber5() {
        return (int) (Math.random() * 100000) + 1;
    }

    public Float subtractDecimals5() {
        BigDecimal number1 = new BigDecimal(12.33);
        BigDecimal number2 = new BigDecimal(312.55);
        BigDecimal result = number1.subtract(number2);
        result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public int productInRange1() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public int productInRange2() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public void idleLoop() {
        for (int z = 0; z < 10; z++) ;
    }

    public int productInRange3() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public void idleLoop2() {
        for (int z = 0; z < 10; z++) ;
    }

    public int productInRange4() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public int productInRange5() {
        int tally = 1;
        for (int stepC = 10; stepC < 30; stepC++) {
            tally *= stepC;
        }
        return tally;
    }

    public void idleLoop3() {
        for (int z = 0; z < 10; z++) ;
    }
}
