package unnamed;

/**
 * Saves the two switch rows under the keys refreshItems reads. Any other key is ignored.
 */
final class CircleSwitchSaver extends iv implements vm {
   public static final CircleSwitchSaver INSTANCE = new CircleSwitchSaver();

   CircleSwitchSaver() {
      super(2);
   }

   public final void setSwitchValue(SettingKey key, boolean value) {
      PreferenceStore prefs;
      String prefKey;
      switch (key) {
         case CircleModeSwitch:
            prefs = SettingsPrefs.Companion.getPrefs();
            prefKey = "circle_mode_switch";
            break;
         case NoWatermarkSwitch:
            prefs = SettingsPrefs.Companion.getPrefs();
            prefKey = "no_watermark_switch";
            break;
         default:
            return;
      }

      prefs.putBoolean(prefKey, value);
   }

   @Override
   public Object u(Object p1, Object p2) {
      // Unboxing p2 throws if it is null.
      this.setSwitchValue((SettingKey)p1, (Boolean)p2);
      return wp0.a;
   }
}
