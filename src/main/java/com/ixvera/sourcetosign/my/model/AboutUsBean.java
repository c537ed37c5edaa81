/*
 * Holds the display strings of an information page: logo, project name, hotline, official and
 * service email, complaint reporting, business cooperation, license, minor guardianship and
 * advertising contact. Each getter and setter passes the value through unchanged, so a field never
 * set reads back as null, unlike the beans here that map null to an empty string.
 */
package com.ixvera.sourcetosign.my.model;

public class AboutUsBean {
    private String logo;
    private String projectName;
    private String hotline;
    private String officialEmail;
    /**
     * Unlike the other fields, this name starts with an upper-case letter, while its accessors
     * still use the usual getServiceEmail and setServiceEmail names.
     */
    private String ServiceEmail;
    private String complaintReporting;
    /**
     * 商务合作
     */
    private String marketCooperation;
    /**
     * 版号
     */
    private String license;
    /**
     * 未成年人监护
     */
    private String nonageGuard;
    /**
     * 广告刊登
     */
    private String advertisingPut;

    public String getMarketCooperation() {
        return marketCooperation;
    }

    public void setMarketCooperation(String marketCooperation) {
        this.marketCooperation = marketCooperation;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getNonageGuard() {
        return nonageGuard;
    }

    public void setNonageGuard(String nonageGuard) {
        this.nonageGuard = nonageGuard;
    }

    public String getAdvertisingPut() {
        return advertisingPut;
    }

    public void setAdvertisingPut(String advertisingPut) {
        this.advertisingPut = advertisingPut;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getServiceEmail() {
        return ServiceEmail;
    }

    public void setServiceEmail(String serviceEmail) {
        // The parameter is serviceEmail with a lower-case s, so the bare name ServiceEmail refers
        // to the field and needs no this prefix.
        ServiceEmail = serviceEmail;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getOfficialEmail() {
        return officialEmail;
    }

    public void setOfficialEmail(String officialEmail) {
        this.officialEmail = officialEmail;
    }

    public String getComplaintReporting() {
        return complaintReporting;
    }

    public void setComplaintReporting(String complaintReporting) {
        this.complaintReporting = complaintReporting;
    }
}
