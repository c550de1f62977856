/*
 * Holds a points total together with a grade, which is made of a name and a multiplier, and a
 * per-source breakdown of points in ListBean. The two nested types are plain holders reached
 * through getGrade and getList, and both getters return null until the objects are set.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 积分详情
 */
public class IntegralDetails {

    /**
     * integral : 56
     * grade : {"name":"铜牌","mulriple":1}
     * list : {"sign":"10","register":"2","update_info":"10","enter_product":"0","comment":"0","invite":"34"}
     */

    private int integral;
    /**
     * The grade and the breakdown are separate objects that stay null until assigned, so callers
     * should null-check them before reading their members.
     */
    private GradeBean grade;
    private ListBean list;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public GradeBean getGrade() {
        return grade;
    }

    public void setGrade(GradeBean grade) {
        this.grade = grade;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class GradeBean {
        /**
         * name : 铜牌
         * mulriple : 1
         */

        private String name;
        /**
         * The multiplier is stored as an int and reads 0 until it is set.
         */
        private int mulriple;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMulriple() {
            return mulriple;
        }

        public void setMulriple(int mulriple) {
            this.mulriple = mulriple;
        }
    }

    /**
     * Breakdown of points by source. sign is kept as a String while the other five sources are
     * ints, so code that adds them together has to parse sign first.
     */
    public static class ListBean {
        /**
         * sign : 10
         * register : 2
         * update_info : 10
         * enter_product : 0
         * comment : 0
         * invite : 34
         */

        private String sign;
        private int register;
        private int update_info;
        private int enter_product;
        private int comment;
        private int invite;

        /**
         * Returns the raw String. It can be null when the field was never set, unlike the int
         * fields, which default to 0.
         */
        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getRegister() {
            return register;
        }

        public void setRegister(int register) {
            this.register = register;
        }

        public int getUpdate_info() {
            return update_info;
        }

        public void setUpdate_info(int update_info) {
            this.update_info = update_info;
        }

        public int getEnter_product() {
            return enter_product;
        }

        public void setEnter_product(int enter_product) {
            this.enter_product = enter_product;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getInvite() {
            return invite;
        }

        public void setInvite(int invite) {
            this.invite = invite;
        }
    }
}
