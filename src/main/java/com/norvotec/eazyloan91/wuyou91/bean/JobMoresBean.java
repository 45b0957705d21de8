/*
 * Data holders that Gson fills from the more-jobs reply. DataBean has two blocks, link1 and link2,
 * each with a heading and a list of linked items. link1 items carry a description and link2 items
 * do not, so each block has its own item class. Any absent key leaves its field null.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

import java.util.List;

/** Gson bean for the more-jobs reply: two titled link lists. */
public class JobMoresBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no "link1" key; link2 is handled the same way.
         */
        private Link1Bean link1;
        private Link2Bean link2;

        public Link1Bean getLink1() {
            return link1;
        }

        public Link2Bean getLink2() {
            return link2;
        }

        public static class Link1Bean {
            private String title;
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            /**
             * One entry with an icon, a title, a description and the url it points to.
             */
            public static class ListsBean {
                private String icon;
                private String title;
                private String desc;
                /**
                 * Kept as the raw string; nothing here parses or checks it.
                 */
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class Link2Bean {
            private String title;
            private List<ListsBeanX> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBeanX> getLists() {
                return lists;
            }

            /**
             * Like Link1Bean.ListsBean but without desc, so a desc key in this list is ignored.
             */
            public static class ListsBeanX {
                private String icon;
                private String title;
                private String url;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
