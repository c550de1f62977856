/*
 * Wraps a list of complaint entries. Each entry holds its Brand, text, status, concern flag, click
 * count and two lists of named items. Only clicks can be changed once an entry is filled; every
 * other value is read through getters.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class ComplaintsOfDynamic {
    private List<ComplaintsOfDynamicData> lists;

    public List<ComplaintsOfDynamicData> getLists() { return lists; }

    /**
     * Static nested, so it can be created without an outer ComplaintsOfDynamic instance; each
     * element of lists is one of these.
     */
    public static class ComplaintsOfDynamicData {
        /**
         * Stored as an int, unlike the string add_time fields in the other records here.
         */
        private int add_time;
        private Brand brand;
        private String content;
        private int id;
        private List<ComplaintsOfDynamic.ComplaintsOfDynamicData.Problems> problems;
        private int status;
        private List<ComplaintsOfDynamic.ComplaintsOfDynamicData.suqius> suqius;
        private String title;
        private int is_concern;
        private int member_id;
        private int clicks;

        public int getAdd_time() { return add_time; }
        public Brand getBrand() { return brand; }
        public String getContent() { return content; }
        public int getId() { return id; }
        public List<ComplaintsOfDynamic.ComplaintsOfDynamicData.Problems> getProblems() { return problems; }
        public int getStatus() { return status; }
        public List<ComplaintsOfDynamic.ComplaintsOfDynamicData.suqius> getSuqius() { return suqius; }
        public String getTitle() { return title; }
        public int getIs_concern() { return is_concern; }
        public int getMember_id() { return member_id; }
        public int getClicks() { return clicks; }
        public void setClicks(int clicks) { this.clicks = clicks; }

        /**
         * Holds just a name and serves as the element type of the problems list.
         */
        public static class Problems {
            private String name;

            public String getName() { return name; }
        }

        /**
         * Same shape as Problems, but a separate type used for the suqius list.
         */
        public static class suqius {
            private String name;

            public String getName() { return name; }
        }
    }
}
