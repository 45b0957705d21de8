/*
 * Gson fills the private fields by reflection, so the bean needs no setters or constructor.
 */
package com.norvotec.eazyloan91.bean;

/** Gson bean for the pid list; each entry pairs a page href with its title. */
public class Pids {

    public static class DataBean {
        /**
         * Null when the JSON entry lacks the key.
         */
        private String href;
        private String title;

        public String getHref() {
            return href;
        }

        public String getTitle() {
            return title;
        }
    }
}
