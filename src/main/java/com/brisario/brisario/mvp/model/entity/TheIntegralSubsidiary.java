/*
 * Wraps a list of entries, each pairing an int action with add_time, integral and type_name
 * strings.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class TheIntegralSubsidiary {
    private List<TheIntegralSubsidiaryList> list;

    public List<TheIntegralSubsidiaryList> getList() { return list; }

    public static class TheIntegralSubsidiaryList {
        private int action;
        private String add_time;
        /**
         * The integral field is a String here, while SignInMsg and User hold it as a long.
         */
        private String integral;
        private String type_name;

        public int getAction() { return action; }
        public String getAdd_time() { return add_time; }
        public String getIntegral() { return integral; }
        public String getType_name() { return type_name; }
    }
}
