package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ReportTaskM12;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class M12Activity extends Activity {

    public M12Activity() {
    }

    public Float divideRatio2() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Float subtractDiff1() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Float divideRatio3() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Long parseDate1() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public void checkClock1() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio4() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Date currentDate1() {
        Date systemNow = new Date();
        return systemNow;
    }

    public int randomNumber1() {
        int randomVal = (int) (Math.random() * 100000 + 1);
        return randomVal;
    }

    public Float subtractDiff2() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Float subtractDiff3() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public void emptyLoop1() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int productLoop2() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public int productLoop3() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public Float subtractDiff4() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Float divideRatio1() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public int productLoop4() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public void checkClock2() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate2() {
        Date systemNow = new Date();
        return systemNow;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideRatio5() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public int randomNumber2() {
        int randomVal = (int) (Math.random() * 100000 + 1);
        return randomVal;
    }

    public Float divideRatio6() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public Long parseDate2() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public Long parseDate3() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public Date currentDate3() {
        Date systemNow = new Date();
        return systemNow;
    }

    public Date currentDate4() {
        Date systemNow = new Date();
        return systemNow;
    }

    public Long parseDate4() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        int layoutId = R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_m12;
        setContentView(layoutId);
        ReportTaskM12 bootstrap = new ReportTaskM12();
        bootstrap.run();
        runAll();
    }

    public void checkClock3() {
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio7() {
        BigDecimal numerator = new BigDecimal(12.12);
        BigDecimal denominator = new BigDecimal(111.33);
        BigDecimal ratio = numerator.divide(denominator, 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    public void runAll() {
        divideRatio1();
        checkClock2();
        currentDate2();
        divideRatio5();
        divideRatio6();
        parseDate3();
        currentDate4();
        parseDate4();
        emptyLoop2();
        throwFailure4();
        productLoop7();
        throwFailure5();
        parseDate5();
        subtractDiff1();
        parseDate1();
        checkClock1();
        divideRatio4();
        currentDate1();
        randomNumber1();
        subtractDiff2();
        subtractDiff3();
        emptyLoop1();
        throwFailure1();
        productLoop2();
        productLoop3();
        subtractDiff4();
        productLoop4();
        throwFailure2();
        throwFailure3();
        randomNumber2();
        parseDate2();
        currentDate3();
        productLoop5();
        checkClock3();
        divideRatio7();
        productLoop6();
        emptyLoop3();
        subtractDiff5();
        divideRatio2();
        divideRatio3();
        productLoop1();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractDiff5() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal subtrahend = new BigDecimal(312.55);
        BigDecimal diff = minuend.subtract(subtrahend).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return diff.floatValue();
    }

    public Long parseDate5() {
        long parsedTime = 0;
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateObj = parser.parse("2010-12-11 12:12:21");
            parsedTime = dateObj.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public int productLoop1() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public void emptyLoop2() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public int productLoop5() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public int productLoop6() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public int productLoop7() {
        int calc = 1;
        int iterator = 10;
        while (iterator < 30) {
            calc *= iterator;
            iterator++;
        }
        return calc;
    }

    public void emptyLoop3() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
