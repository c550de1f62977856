/*
 * Pairs two values of the same Warings type, report and warning; each is null until its setter
 * runs.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 投诉分析报告
 */

public class AnalysisReports {

    private Warings report;
    private Warings warning;

    public Warings getReport() {
        return report;
    }

    public Warings getWarning() {
        return warning;
    }

    public void setReport(Warings report) {
        this.report = report;
    }

    public void setWarning(Warings warning) {
        this.warning = warning;
    }
}
