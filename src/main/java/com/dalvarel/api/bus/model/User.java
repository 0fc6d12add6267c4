/*
 * Models a user record exchanged as JSON: identity and name fields, account link, admin and
 * super-user flags, locale and time zone, lists of emails and phones next to a primary email and
 * phone, and timestamps. The Google HTTP client fills the @Key fields when it parses and reads
 * them back when it serializes. The chaining setters let callers build or edit a record in one
 * expression, and UserSignInResponse nests one of these.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

public final class User extends GenericJson {
    static {
        // Creates and caches the library's null instances for the Email and Phone element types
        // when User is first loaded.
        Data.nullOf(Email.class);
        Data.nullOf(Phone.class);
    }

    /**
     * Each Boolean here has three states: true, false, or null when the key was absent from the
     * JSON. Test it with Boolean.TRUE.equals rather than unboxing, which throws on null.
     */
    @Key
    private Boolean accountAdmin;

    @Key
    private String accountId;

    @Key
    private String countryCode;

    /**
     * The library reads and writes DateTime values as RFC 3339 strings, so a malformed timestamp
     * string makes the parse fail.
     */
    @Key
    private DateTime created;

    @Key
    private Boolean disabled;

    /**
     * The setter stores the caller's list reference and the getter returns it, so changes made to
     * that list later show up in this object.
     */
    @Key
    private List<Email> emails;

    @Key
    private String firstName;

    /**
     * fullName is its own key; this class does not derive it from firstName, middleName and
     * lastName.
     */
    @Key
    private String fullName;

    @Key
    private String lastName;

    @Key
    private String locale;

    @Key
    private String middleName;

    @Key
    private DateTime modified;

    @Key
    private DateTime passwordDate;

    @Key
    private List<Phone> phones;

    /**
     * Held apart from the emails list; nothing here keeps the two in step, so a caller that
     * updates one must update the other itself.
     */
    @Key
    private String primaryEmail;

    @Key
    private String primaryPhone;

    @Key
    private Boolean superUser;

    @Key
    private String timeZoneId;

    @Key
    private String userId;

    public Boolean getAccountAdmin() {
        return this.accountAdmin;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public DateTime getCreated() {
        return this.created;
    }

    public Boolean getDisabled() {
        return this.disabled;
    }

    public List<Email> getEmails() {
        return this.emails;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public DateTime getModified() {
        return this.modified;
    }

    public DateTime getPasswordDate() {
        return this.passwordDate;
    }

    public List<Phone> getPhones() {
        return this.phones;
    }

    public String getPrimaryEmail() {
        return this.primaryEmail;
    }

    public String getPrimaryPhone() {
        return this.primaryPhone;
    }

    public Boolean getSuperUser() {
        return this.superUser;
    }

    public String getTimeZoneId() {
        return this.timeZoneId;
    }

    public String getUserId() {
        return this.userId;
    }

    public User setAccountAdmin(Boolean accountAdmin) {
        this.accountAdmin = accountAdmin;
        return this;
    }

    public User setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public User setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public User setCreated(DateTime created) {
        this.created = created;
        return this;
    }

    public User setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public User setEmails(List<Email> emails) {
        this.emails = emails;
        return this;
    }

    public User setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public User setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public User setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public User setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public User setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public User setModified(DateTime modified) {
        this.modified = modified;
        return this;
    }

    public User setPasswordDate(DateTime passwordDate) {
        this.passwordDate = passwordDate;
        return this;
    }

    public User setPhones(List<Phone> phones) {
        this.phones = phones;
        return this;
    }

    public User setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
        return this;
    }

    public User setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
        return this;
    }

    public User setSuperUser(Boolean superUser) {
        this.superUser = superUser;
        return this;
    }

    public User setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
        return this;
    }

    public User setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public User clone() {
        return (User) super.clone();
    }

    public User set(String fieldName, Object value) {
        return (User) super.set(fieldName, value);
    }
}
