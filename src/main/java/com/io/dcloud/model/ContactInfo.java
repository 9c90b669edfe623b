/*
 * A contact's name, phone and email. Only the email is public and can be reassigned after
 * construction.
 */
package com.io.dcloud.model;

public class ContactInfo {
    private String name;
    private String phone;
    public String email;

    public ContactInfo(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
