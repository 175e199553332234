/*
 * Static sizing helpers for an image cache. They compute bitmap byte counts, a disk budget of 2%
 * of the cache volume clamped to 10–250 MB, and a memory budget from the app's memory class times
 * a fraction. The disk, memory and fraction helpers catch any exception and fall back to a fixed
 * default.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import java.io.File;
import kotlin.ranges.RangesKt;

public final class MemoryCacheUtils {
   public static final MemoryCacheUtils INSTANCE = new MemoryCacheUtils();

   private MemoryCacheUtils() { }

   public final int getBitmapByteCount(int width, int height, Bitmap.Config config) {
      // Plain int product; for example, 100x100 at 4 bytes per pixel gives 40,000.
      return width * height * BitmapUtils.getBytesPerPixel(config);
   }

   public final Bitmap.Config getBitmapConfig() {
      // HARDWARE exists only from API 26, so older releases get ARGB_8888.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
   }

   public final long getDiskCacheSize(File cacheDirectory) {
      long min = 10 * 1024 * 1024L; // 10MB
      long max = 250 * 1024 * 1024L; // 250MB

      try {
         StatFs statFs = new StatFs(cacheDirectory.getAbsolutePath());
         long size = 0;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Total volume size, block count times block size. The long getters exist only from
            // API 18, so older releases use the int ones.
            size = (long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
         } else {
            size = (long) (0.02 * statFs.getBlockCount() * statFs.getBlockSize());
         }
         // A 64 GB volume gives about 1.28 GB and is cut to 250 MB; a 256 MB volume gives about 5
         // MB and is raised to 10 MB.
         return RangesKt.coerceIn(size, min, max);
      } catch (Exception ignored) {
         // Any failure, such as a path StatFs cannot read, yields the 10 MB minimum.
         return min;
      }
   }

   public final long getMemoryCacheSize(Context context, double percentOfMemoryForCache) {
      // Default in MB, kept when the lookup or query below throws.
      int memoryClass = 256;
      try {
         ActivityManager am = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
         if (am == null) {
            throw new IllegalStateException("System service of type " + ActivityManager.class + " was not found.");
         }
         boolean isLargeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
         // Apps that declare a large heap use the larger per-app limit.
         memoryClass = isLargeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
      } catch (Exception ignored) { }
      // The memory class is in MB. For example, 0.2 × 256 × 1048576 gives 53,687,091 bytes after
      // truncation.
      return (long) (percentOfMemoryForCache * memoryClass * (1024 * 1024));
   }

   public final double getCacheFraction(Context context) {
      double maxFraction = 0.2;
      double minFraction = 0.15;
      try {
         ActivityManager am = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
         if (am == null) {
            throw new IllegalStateException("System service of type " + ActivityManager.class + " was not found.");
         }
         // Below API 19 isLowRamDevice is unavailable, so those releases also count as low-memory
         // and get 0.15.
         boolean isLowMemoryAndroidGo = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && am.isLowRamDevice()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
         return isLowMemoryAndroidGo ? minFraction : maxFraction;
      } catch (Exception ignored) {
         return maxFraction;
      }
   }

   public final double getScreenFraction() {
      // Returns 0 from API 24, 0.5 from API 19, and 0.25 below that.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 0 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 0.5 : 0.25;
   }

   public final File getCacheDirectory(Context context) {
      File file = new File(context.getCacheDir(), "image_cache");
      // The result of mkdirs is ignored, so the File is returned whether the directory was
      // created, already existed or could not be made.
      file.mkdirs();
      return file;
   }
}
