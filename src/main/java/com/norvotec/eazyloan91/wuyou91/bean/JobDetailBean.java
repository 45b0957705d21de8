/*
 * Data holder that Gson fills from the job detail reply, with one getter per field. DataBean
 * carries the header (title, salary, label), a list of work items, three text blocks, a block of
 * recommended jobs, and a button text, a status number and a url. Each nested block is filled only
 * when its JSON key is present and stays null otherwise.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

import java.util.List;

/** Gson bean for the job detail reply. */
public class JobDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * Salary is kept as text as sent, not as a number.
         */
        private String salary;
        private LabelBean label;
        /**
         * Null rather than empty when the reply has no "works" key.
         */
        private List<WorksBean> works;
        private PromiseBean promise;
        private DescribeBean describe;
        private DemandBean demand;
        private RecommendBean recommend;
        /**
         * button is kept as text, not as a flag.
         */
        private String button;
        /**
         * A missing status reads as 0, which can't be told apart from a status that was sent as 0.
         */
        private int status;
        /**
         * A url string; nothing here checks that it is valid.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSalary() {
            return salary;
        }

        public LabelBean getLabel() {
            return label;
        }

        public List<WorksBean> getWorks() {
            return works;
        }

        public PromiseBean getPromise() {
            return promise;
        }

        public DescribeBean getDescribe() {
            return describe;
        }

        public DemandBean getDemand() {
            return demand;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public String getButton() {
            return button;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public static class LabelBean {
            /**
             * A missing num reads as 0.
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

        /**
         * WorksBean, DescribeBean and DemandBean each hold a title and a content but are separate
         * classes, each bound to its own key.
         */
        public static class WorksBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * An icon and a description, with no title, unlike the neighbouring blocks.
         */
        public static class PromiseBean {
            private String icon;
            private String desc;

            public String getIcon() {
                return icon;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class DescribeBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class DemandBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Pairs a heading with a list of other jobs; each item carries a string id in the same way
         * as the home reply's entries.
         */
        public static class RecommendBean {
            private String title;
            private List<ListsBean> lists;

            public String getTitle() {
                return title;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public static class ListsBean {
                private String id;
                private String icon;
                private String title;
                private String desc;
                /**
                 * Text, like the outer salary field.
                 */
                private String salary;
                private LabelBeanX label;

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

                public String getSalary() {
                    return salary;
                }

                public LabelBeanX getLabel() {
                    return label;
                }

                /**
                 * Same fields as DataBean.LabelBean but a separate class, so neither can be
                 * assigned to the other.
                 */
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
        }
    }
}
