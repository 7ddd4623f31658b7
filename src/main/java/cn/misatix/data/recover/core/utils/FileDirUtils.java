/*
 * Counts every directory below a starting directory as a fork/join task; the start itself and
 * plain files are not counted. Each call counts its direct subdirectories, forks one task per
 * subdirectory and adds their results. With all-files access it lists through DocumentFile and
 * turns each child Uri back into a File; otherwise it lists with java.io.File. For a root with
 * subdirectories a and b, where a holds c, the result is 2 + 1 + 0 = 3.
 */
package cn.misatix.data.recover.core.utils;

import androidx.documentfile.provider.DocumentFile;

import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.UriFileConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RecursiveTask;

public class FileDirUtils extends RecursiveTask<Long> {
  // 要统计的文件目录
  private File mFile;

  public FileDirUtils(File file) {
      this.mFile = file;
  }

  public String toString() {
      return String.valueOf(this.mFile);
  }

  /**
   * A non-directory start, or a listing that returns null, adds nothing, so such a task yields 0.
   */
  public Long compute() {
      long total = 0;
      // The access check runs again in every task, so each level of the tree picks its branch on
      // its own.
      if (PermissionChecker.hasAllFilesAccess()) {
          DocumentFile mPickedDir = DocumentFile.fromFile(mFile);
          // 当前目录中有效
          if ((mPickedDir != null) && ((mPickedDir.isDirectory()))) {
              List<FileDirUtils> forks = new ArrayList<FileDirUtils>();
              DocumentFile[] listFiles = mPickedDir.listFiles();
              if (listFiles != null) {
                  for (DocumentFile file : listFiles) {
                      if (file.isDirectory()) {
                          total++;
                          // Children come back as DocumentFiles, so each Uri is turned into a File
                          // to build the next task.
                          File convertFile = UriFileConverter.toFile(file.getUri());
                          final FileDirUtils task = new FileDirUtils(convertFile);
                          forks.add(task);
                      }
                  }
                  // 分解的子任务执行自己的任务，并获得返回值
                  for (final FileDirUtils fork : invokeAll(forks)) {
                      final Long nFolder = fork.join();
                      total += nFolder;
                  }
              }
          }
      } else {
          if (mFile != null && mFile.isDirectory()) {
              List<FileDirUtils> forks = new ArrayList<FileDirUtils>();
              final File[] files = mFile.listFiles();
              if (files != null) {
                  for (File file : files) {
                      if (file.isDirectory()) {
                          total++;
                          final FileDirUtils task = new FileDirUtils(file);
                          forks.add(task);
                      }
                  }
                  // 分解的子任务执行自己的任务，并获得返回值
                  for (final FileDirUtils fork : invokeAll(forks)) {
                      final Long nFolder = fork.join();
                      total += nFolder;
                  }
              }
          }
      }
      return total;
  }
}
