/*
 * Country entry built by InternationalizationHelper, whose fields stay fixed except first, which a
 * caller fills in afterwards.
 */
package com.ixvera.base.model;

/**
 * A country or area with its dialling code, flag emoji, display name and pinyin index.
 */
public class Prefix {

    private int prefix;
    private String logo;
    private String country;
    /**
     * The sort key: pinyin for Chinese names, and the English name itself when the app is in
     * English.
     */
    private String pinYinIndex;
    /**
     * Not set by the constructor, so null until setFirst is called.
     */
    private String first;

    public Prefix(int prefix, String logo, String country, String pinYinIndex) {
        this.prefix = prefix;
        this.logo = logo;
        this.country = country;
        this.pinYinIndex = pinYinIndex;
    }

    public int getPrefix() {
        return prefix;
    }

    public String getLogo() {
        return logo;
    }

    public String getCountry() {
        return country;
    }

    public String getPinYinIndex() {
        return pinYinIndex;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
