/*
 * Opens an asset through AssetManager.openFd, returns the descriptor's ParcelFileDescriptor, and
 * closes that descriptor when AssetLoader hands it back; getDataClass reports ParcelFileDescriptor
 * as the loaded type.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * An {@link AssetLoader} for obtaining {@link ParcelFileDescriptor}s for assets.
 */
public class AssetFileDescriptorLoader extends AssetLoader<ParcelFileDescriptor> {
  public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @NonNull
  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  public ParcelFileDescriptor openFileDescriptor(AssetManager assetManager, String assetPath)
      throws IOException {
    // openFd works only for assets stored uncompressed in the package; for a compressed asset it
    // throws an IOException.
    return assetManager.openFd(assetPath).getParcelFileDescriptor();
  }
}
