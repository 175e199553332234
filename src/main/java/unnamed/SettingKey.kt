package unnamed

/**
 * Keys of the rows of the settings list.
 */
enum class SettingKey {
    SwitchLang,
    RateUs,
    ContactUs,
    ShareApp,
    MoreApp,
    Sunrise,
    MorningGoldHour,
    Sunset,
    EveningGoldHour,
    CircleMode,
    NoWatermark,
    SunriseRemind,
    MorningGoldHourRemind,
    SunsetRemind,
    EveningGoldHourRemind,
    RemindNotWorkingTip,
    CircleModeSwitch,
    NoWatermarkSwitch
}
