/*
 * Defines an AutoValue value type for one SeekBar change, holding the new progress and whether the
 * user made it; create builds the generated SeekBarChangeEventImpl from the view and both values.
 */
package cn.zenravio.picture.scanner.spirit;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarChangeEvent extends SeekBarProvider {
  @CheckResult @NonNull public static SeekBarChangeEvent create(
      @NonNull SeekBar view, int progress, boolean fromUser) {
    return new SeekBarChangeEventImpl(view, progress, fromUser);
  }

  public abstract int progress();

  public abstract boolean fromUser();
}
