/*
 * Static create wraps a SeekBar in the AutoValue-generated subclass, which supplies value-based
 * equals, hashCode and toString for the event.
 */
package cn.zenravio.picture.scanner.spirit;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class SeekBarChangeEvent2 extends SeekBarProvider {

  @CheckResult @NonNull
  public static SeekBarChangeEvent2 create(@NonNull SeekBar view) {
    return new AutoValue_SeekBarChangeEvent2(view);
  }
}
