/*
 * Holds one enterprise entry: id, a self_support flag stored as an int, logo and logo_url, profile
 * text, name, an add time string and a Statistics object, with plain getters and setters.
 */
package com.brisario.brisario.mvp.model.entity;

public class HomeEnterprise {

    private int id;
    /**
     * self_support is an int, not a boolean, so callers compare it against a number; the class
     * gives no meaning to its values.
     */
    private int self_support;
    private String logo;
    private String company_profile;
    private String enterprise_name;
    /**
     * logo_url is typed Object, not String, so callers must check its runtime type before using it
     * as text; logo is a separate String field.
     */
    private Object logo_url;
    private String add_time_change;
    private Statistics statistics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSelf_support() {
        return self_support;
    }

    public void setSelf_support(int self_support) {
        this.self_support = self_support;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompany_profile() {
        return company_profile;
    }

    public void setCompany_profile(String company_profile) {
        this.company_profile = company_profile;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public Object getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(Object logo_url) {
        this.logo_url = logo_url;
    }

    public String getAdd_time_change() {
        return add_time_change;
    }

    public void setAdd_time_change(String add_time_change) {
        this.add_time_change = add_time_change;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public static class StatisticsBean {
    }

}
