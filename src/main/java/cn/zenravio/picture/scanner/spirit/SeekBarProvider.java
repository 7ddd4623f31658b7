/*
 * Abstract source that subclasses implement to supply a non-null SeekBar.
 */
package cn.zenravio.picture.scanner.spirit;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

public abstract class SeekBarProvider {
  @NonNull
  public abstract SeekBar getSeekBar();
}
