/*
 * Holds six text values, such as the user and privacy agreements and the legal notices, with a
 * getter and a setter for each and no other logic.
 */
package com.zenroza.biosphere.bean;

public class AgreementBean {

    /**
     * Every field is a String that starts as null, and nothing here checks or converts the values,
     * so callers must handle null for any value that was never set.
     */
    private String about_us;
    private String invited_money;
    private String user_agreement;
    private String privacy_agreement;
    private String course_issue;
    private String legal_notices;

    public String getLegal_notices() {
        return legal_notices;
    }

    /**
     * Each setter replaces only its own field and leaves the other five untouched.
     */
    public void setLegal_notices(String legal_notices) {
        this.legal_notices = legal_notices;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getInvited_money() {
        return invited_money;
    }

    public void setInvited_money(String invited_money) {
        this.invited_money = invited_money;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
    }

    public String getCourse_issue() {
        return course_issue;
    }

    public void setCourse_issue(String course_issue) {
        this.course_issue = course_issue;
    }
}
