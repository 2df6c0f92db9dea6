/*
 * Stores five service contact strings (email, working hours, phone, code and image) as a
 * Serializable object with plain getters and setters.
 */
package com.zenroza.biosphere.bean;

import java.io.Serializable;

public class ContactUsBean implements Serializable {

    /**
     * All fields are Strings that start as null, so the class serializes with no extra work and
     * any unset field comes back as null.
     */
    private String service_email;
    private String work_time;
    private String service_phone;
    private String service_code;
    /**
     * The value is stored exactly as given, and nothing here checks that it is a usable image
     * reference.
     */
    private String contact_us_image;

    public String getService_email() {
        return service_email;
    }

    public void setService_email(String service_email) {
        this.service_email = service_email;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getService_code() {
        return service_code;
    }

    public void setService_code(String service_code) {
        this.service_code = service_code;
    }

    public String getContact_us_image() {
        return contact_us_image;
    }

    public void setContact_us_image(String contact_us_image) {
        this.contact_us_image = contact_us_image;
    }
}
