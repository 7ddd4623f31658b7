package cn.zenravio.picture.scanner.spirit;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * Keyframe animation over text document values.
 */
public class DocumentDataValueAnimation extends KeyframeAnimation<DocumentData>  {

    public DocumentDataValueAnimation(List<Keyframe<DocumentData>> keyFrames) {
        super(keyFrames);
    }


    // Text values are not interpolated; the keyframe's value is used as is.
    @Override public DocumentData getValue(Keyframe<DocumentData> keyFrame, float keyframeProgress) {
        return keyFrame.startValue;
    }
}
