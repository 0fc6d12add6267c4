package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ServiceScheduleSettings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ServiceScheduleSettings extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private DailySettings dailySettings;

  /** The value may be {@code null}. */
  @Key
  private Integer intervalSize;

  /** The value may be {@code null}. */
  @Key
  private LimitSettings limitSettings;

  /** The value may be {@code null}. */
  @Key
  private MonthlySettings monthlySettings;

  /** The value may be {@code null}. */
  @Key
  private String type;

  /** The value may be {@code null}. */
  @Key
  private WeeklySettings weeklySettings;

  /**
   * @return value or {@code null} for none
   */
  public DailySettings getDailySettings() {
    // Daily, weekly and monthly settings may all be set at once. Nothing here checks them against
    // the type key.
    return dailySettings;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getIntervalSize() {
    // Null means no size was sent, which is not the same as zero. Unboxing null throws
    // NullPointerException.
    return intervalSize;
  }

  /**
   * @return value or {@code null} for none
   */
  public LimitSettings getLimitSettings() {
    return limitSettings;
  }

  /**
   * @return value or {@code null} for none
   */
  public MonthlySettings getMonthlySettings() {
    return monthlySettings;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    // The type is a plain string. No set of allowed values is enforced here.
    return type;
  }

  /**
   * @return value or {@code null} for none
   */
  public WeeklySettings getWeeklySettings() {
    return weeklySettings;
  }

  /**
   * @param dailySettings dailySettings or {@code null} for none
   */
  public ServiceScheduleSettings setDailySettings(DailySettings dailySettings) {
    this.dailySettings = dailySettings;
    return this;
  }

  /**
   * @param intervalSize intervalSize or {@code null} for none
   */
  public ServiceScheduleSettings setIntervalSize(Integer intervalSize) {
    this.intervalSize = intervalSize;
    return this;
  }

  /**
   * @param limitSettings limitSettings or {@code null} for none
   */
  public ServiceScheduleSettings setLimitSettings(LimitSettings limitSettings) {
    // The limit settings are a separate key. They are not tied to any one of the daily, weekly or
    // monthly settings.
    this.limitSettings = limitSettings;
    return this;
  }

  /**
   * @param monthlySettings monthlySettings or {@code null} for none
   */
  public ServiceScheduleSettings setMonthlySettings(MonthlySettings monthlySettings) {
    this.monthlySettings = monthlySettings;
    return this;
  }

  /**
   * @param type type or {@code null} for none
   */
  public ServiceScheduleSettings setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @param weeklySettings weeklySettings or {@code null} for none
   */
  public ServiceScheduleSettings setWeeklySettings(WeeklySettings weeklySettings) {
    this.weeklySettings = weeklySettings;
    return this;
  }

  @Override
  public ServiceScheduleSettings set(String fieldName, Object value) {
    // The override only narrows the return type. Unknown names are kept as extra keys.
    return (ServiceScheduleSettings) super.set(fieldName, value);
  }

  @Override
  public ServiceScheduleSettings clone() {
    // The cast holds because the copy keeps this object's runtime class.
    return (ServiceScheduleSettings) super.clone();
  }

}
