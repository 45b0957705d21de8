/*
 * Data holders that Gson fills from the home reply. DataBean pairs a list of job types with a
 * recommend block made of a heading and a list of entries. FragHomeWuyou feeds both lists to its
 * adapters and passes each id on as the "id" extra. Fields match JSON keys by name and stay null
 * or 0 when a key is absent.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

import java.util.List;

/** Gson bean for the home reply: job types and recommended entries. */
public class HomeWuyouBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This nested TypeBean shares its simple name with the package's top-level TypeBean, so
         * code that uses both must qualify one of them.
         */
        private List<TypeBean> type;
        private RecommendBean recommend;

        public List<TypeBean> getType() {
            return type;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public static class TypeBean {
            /**
             * The id is kept as a string; FragHomeWuyou sends it to the type list screen as the
             * "id" extra.
             */
            private String id;
            private String icon;
            private String title;
            private String desc;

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
        }

        public static class RecommendBean {
            private String title;
            /**
             * null when the key is absent; FragHomeWuyou hands this list straight to its adapter.
             */
            private List<ContentBeanXX> content;

            public String getTitle() {
                return title;
            }

            public List<ContentBeanXX> getContent() {
                return content;
            }

            public static class ContentBeanXX {
                /**
                 * Sent to the job detail screen as the "id" extra when a logged-in user taps the
                 * entry.
                 */
                private String id;
                private String icon;
                private String title;
                private String desc;
                /**
                 * rate is kept as text exactly as sent, and nothing here parses it.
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
                     * num is a String in this label, while the other label classes hold an int;
                     * Gson can read a JSON number into a String field but can't read non-numeric
                     * text into an int.
                     */
                    private String num;
                    private List<String> label;

                    public String getNum() {
                        return num;
                    }

                    public List<String> getLabel() {
                        return label;
                    }
                }
            }
        }
    }
}
