package cn.zenravio.picture.scanner.spirit;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

/**
 * A wrapper {@link ModelLoader} for {@link String}s that converts the String to a Uri and
 * delegates to a Uri loader. Strings starting with "/" or without a scheme become file Uris.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
  public final ModelLoader<Uri, Data> uriLoader;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Nullable
  public static Uri toUri(String model) {
    // A null or empty string gives a null Uri, which buildLoadData turns into null load data.
    if (TextUtils.isEmpty(model)) {
      return null;
    } else if (model.charAt(0) == '/') {
      return fileToUri(model);
    }

    Uri uri = Uri.parse(model);
    String scheme = uri.getScheme();
    // A string with no scheme, such as "img/a.png", is also turned into a file Uri from the whole
    // string.
    if (scheme == null) {
      uri = fileToUri(model);
    }

    return uri;
  }

  public static Uri fileToUri(String model) {
    return Uri.fromFile(new File(model));
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull String model, int width, int height, @NonNull Options options) {
    Uri uri = toUri(model);
    // Returns null when no Uri comes out or the delegate rejects it, even though handles() always
    // reports true.
    return uri != null && uriLoader.handles(uri)
        ? uriLoader.buildLoadData(uri, width, height, options)
        : null;
  }

  @Override
  public boolean handles(@NonNull String model) {
    // Always process and attempt to parse the string.
    return true;
  }

  /**
   * Factory class for creating {@code StringUriLoader} that parses the String into a
   * {@code Uri} and then obtains a {@code InputStream}.
   */
  public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {

    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      // The delegate is whatever the multi-factory builds for Uri to InputStream.
      return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory class for creating {@code StringUriLoader} that parses the String into a
   * {@code Uri} and then obtains a {@code ParcelFileDescriptor}.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

    @NonNull
    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory class for creating {@code StringUriLoader} that parses the String into a
   * {@code Uri} and then obtains a {@code AssetFileDescriptor}.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<String, AssetFileDescriptor> {

    @Override
    public ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
    }
  }
}
