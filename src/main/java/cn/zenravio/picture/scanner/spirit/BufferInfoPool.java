/*
 * Builds a pool of EncodedFrame objects for one track, handing ObjectPool2 a capacity of
 * Integer.MAX_VALUE and a factory that it calls whenever it needs a new item.
 */
package cn.zenravio.picture.scanner.spirit;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * MediaCodec.BufferInfo 的对象池
 * Api版本需不低于18
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BufferInfoPool extends ObjectPool2<EncodedFrame> {
    /**
     * 容量不设上限
     */
    public BufferInfoPool(final int trackIndex) {
        super(Integer.MAX_VALUE, new ObjectFactory<EncodedFrame>() {
            @Override
            public EncodedFrame create() {
                EncodedFrame info = new EncodedFrame();
                // Every frame this factory makes carries the constructor's trackIndex, captured by
                // the anonymous class, and its own new BufferInfo rather than a shared one.
                info.trackIndex = trackIndex;
                info.bufferInfo = new MediaCodec.BufferInfo();
                return info;
            }
        });
    }
}
