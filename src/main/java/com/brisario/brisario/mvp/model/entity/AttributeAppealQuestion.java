/*
 * Holds Properties, Appeals and Problems lists plus two int limit values, which read 0 until set.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * @Description: 初创属性诉求问题
 */

public class AttributeAppealQuestion {

    private Properties properties;
    private Appeals suqius;
    private Problems problems;
    private int ComplaintQuestionLimitNum;
    private int ComplaintSuqiuLimitNum;

    public Properties getProperties() {
        return properties;
    }

    /**
     * getAppeals/setAppeals and getSuqius/setSuqius both read and write the same suqius field, so
     * either pair changes what the other returns.
     */
    public Appeals getAppeals() {
        return suqius;
    }

    public Problems getProblems() {
        return problems;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setAppeals(Appeals suqius) {
        this.suqius = suqius;
    }

    public void setProblems(Problems problems) {
        this.problems = problems;
    }

    public Appeals getSuqius() {
        return suqius;
    }

    public void setSuqius(Appeals suqius) {
        this.suqius = suqius;
    }

    /**
     * The parameter has the same capitalized name as the field, so this. is required here; without
     * it the assignment would only set the parameter.
     */
    public void setComplaintQuestionLimitNum(int ComplaintQuestionLimitNum) {
        this.ComplaintQuestionLimitNum = ComplaintQuestionLimitNum;
    }

    public void setComplaintSuqiuLimitNum(int ComplaintSuqiuLimitNum) {
        this.ComplaintSuqiuLimitNum = ComplaintSuqiuLimitNum;
    }

    public int getComplaintQuestionLimitNum() {
        return ComplaintQuestionLimitNum;
    }

    public int getComplaintSuqiuLimitNum() {
        return ComplaintSuqiuLimitNum;
    }
}
