/*
 * Data holders that Gson fills from the reply JSON by matching field names, with getters only.
 * DataBean holds three lists whose items share one shape: an icon, a title, a description and a
 * label block holding a count and strings. Each list has its own item class and label class, so
 * items from one list can't be passed where another list's type is expected without converting
 * them.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

import java.util.List;

/** Gson bean for the take-part reply: enrolled, entered and collected jobs. */
public class ActionBean {
    /**
     * Null when the JSON has no "data" key, since Gson leaves missing fields at their defaults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Field names must match the JSON keys exactly, because no serialized-name annotation is
         * declared; a renamed field would stay null.
         */
        private List<EnrollBean> enroll;
        private List<EnterBean> enter;
        private List<CollectionBean> collection;

        public List<EnrollBean> getEnroll() {
            return enroll;
        }

        public List<EnterBean> getEnter() {
            return enter;
        }

        public List<CollectionBean> getCollection() {
            return collection;
        }

        public static class EnrollBean {
            private String icon;
            private String title;
            private String desc;
            /**
             * The nested label object; it is null when the item has no "label" key.
             */
            private LabelBean label;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public LabelBean getLabel() {
                return label;
            }

            public static class LabelBean {
                /**
                 * A missing num reads as 0, so an absent count can't be told apart from a count of
                 * 0.
                 */
                private int num;
                /**
                 * Strings shown with the item; the list is null, not empty, when the key is
                 * absent.
                 */
                private List<String> label;

                public int getNum() {
                    return num;
                }

                public List<String> getLabel() {
                    return label;
                }
            }
        }

        public static class EnterBean {
            private String icon;
            private String title;
            private String desc;
            /**
             * Same fields as EnrollBean.LabelBean but a separate type, so the two are not
             * interchangeable.
             */
            private LabelBeanX label;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public LabelBeanX getLabel() {
                return label;
            }

            public static class LabelBeanX {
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

        public static class CollectionBean {
            private String icon;
            private String title;
            private String desc;
            /**
             * Same again for collected items: a separate class with the same num and label fields.
             */
            private LabelBeanXX label;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public LabelBeanXX getLabel() {
                return label;
            }

            public static class LabelBeanXX {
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
