/*
 * Writes a switch row's new value to AppPrefs. SettingItemBinder receives this shared instance;
 * invoke casts the key and value and calls setSwitchValue. The two keys it stores are the same
 * ones refreshItems reads back when it builds the switch rows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CircleSwitchSaver extends Lambda implements Function2 {
   public static final CircleSwitchSaver INSTANCE = new CircleSwitchSaver();

   CircleSwitchSaver() {
      super(2);
   }

   public final void setSwitchValue(SettingKey key, boolean value) {
      PreferenceStore prefs;
      String prefKey;
      switch (key) {
         case CircleModeSwitch:
            prefs = AppPrefs.INSTANCE.getPrefs();
            prefKey = "circle_mode_switch";
            break;
         case NoWatermarkSwitch:
            prefs = AppPrefs.INSTANCE.getPrefs();
            prefKey = "no_watermark_switch";
            break;
         // Every other key returns here without writing anything.
         default:
            return;
      }

      prefs.putBoolean(prefKey, value);
   }

   @Override
   public Object invoke(Object key, Object value) {
      // Unboxing value throws if it is null.
      this.setSwitchValue((SettingKey)key, (Boolean)value);
      return Unit.INSTANCE;
   }
}
