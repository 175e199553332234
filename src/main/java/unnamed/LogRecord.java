/*
 * Holds seven strings and renders them as one comma-separated line led by the current local time.
 * Because toString builds the line on each call, two calls give different timestamps.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogRecord {
   private String source;
   private String channel;
   private String category;
   private String action;
   private String param1;
   private String param2;
   private String param3;

   public LogRecord(String source, String channel, String category, String action, String param1, String param2, String param3) {
      super();
      this.source = source;
      this.channel = channel;
      this.category = category;
      this.action = action;
      this.param1 = param1;
      this.param2 = param2;
      this.param3 = param3;
   }

   @Override
   public final String toString() {
      // The pattern gives 17 digits with no separators, year through milliseconds.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

      // Calendar.getInstance uses the default time zone and locale.
      StringBuffer s = new StringBuffer(dateFormat.format(Calendar.getInstance().getTime()));
      s.append("," + source);
      s.append("," + channel);
      s.append("," + category);
      s.append("," + action);

      // A value of 20 or more characters is cut to its first 20. For example, a 25-character value
      // keeps 20 characters. Null or empty values are appended as they are, and string
      // concatenation prints null as the text null.
      if (!TextUtils.isEmpty(param1) && param1.length() >= 20) {
         s.append("," + param1.substring(0, 20));
      } else {
         s.append("," + param1);
      }

      if (!TextUtils.isEmpty(param2) && param2.length() >= 20) {
         s.append("," + param2.substring(0, 20));
      } else {
         s.append("," + param2);
      }

      if (!TextUtils.isEmpty(param3) && param3.length() >= 20) {
         s.append("," + param3.substring(0, 20));
      } else {
         s.append("," + param3);
      }

      return s.toString();
   }
}
