/*
 * Data holders that Gson fills from the job list reply. Its items have the same fields as the home
 * reply's recommended entries (string id, icon, title, desc, rate text and label), except that
 * this label's num is an int.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

import java.util.List;

/** Gson bean for the job list reply. */
public class SelectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not empty, when the reply has no "lists" key.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String id;
            private String icon;
            private String title;
            private String desc;
            /**
             * rate is kept as text and is not parsed here.
             */
            private String rate;
            private LabelBean label;

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getRate() {
                return rate;
            }

            public LabelBean getLabel() {
                return label;
            }

            public static class LabelBean {
                /**
                 * An int here, so non-numeric text under "num" would make Gson fail the whole
                 * parse.
                 */
                private int num;
                private List<String> label;

                public int getNum() {
                    return num;
                }

                public List<String> getLabel() {
                    return label;
                }
            }
        }
    }
}
