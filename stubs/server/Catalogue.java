/*
 * Replacement backend (stubs/server): the small data set it answers from. The real backend of
 * the app can't be had here; this one holds a few jobs, the three home types, the service links
 * and the jobs of one sample phone.
 */
package server;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a fixed in-memory data set: home types, five jobs whose type field points at a TYPES id,
 * two service-link lists, one phone's applications given by job id, and address-prefix-to-city
 * pairs. Nothing here changes after class loading. job(id) scans JOBS in order and returns the
 * first match, or null when no id matches, including a null id.
 */
final class Catalogue {

    static final class Job {
        final String id, type, title, salary, desc, promise, describe, demand;
        final List<String> labels;
        final String[][] works;

        Job(String id, String type, String title, String salary, String desc,
            List<String> labels, String[][] works, String promise, String describe, String demand) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.salary = salary;
            this.desc = desc;
            this.labels = labels;
            this.works = works;
            this.promise = promise;
            this.describe = describe;
            this.demand = demand;
        }
    }

    /** id, title, desc of the home types. */
    static final String[][] TYPES = {
            {"1", "高薪", "高薪岗位，月入过万"},
            {"2", "招聘", "名企直招，入职快"},
            {"3", "优选", "平台优选好岗位"},
    };

    static final List<Job> JOBS = Arrays.asList(
            new Job("101", "1", "仓库分拣员", "6000-8000元/月", "包吃住，长白班",
                    Arrays.asList("包吃住", "长白班", "五险"),
                    new String[][]{{"工作时间", "08:00-18:00"}, {"工作地点", "深圳市宝安区"}},
                    "平台担保，入职即返现", "分拣、打包快递件", "18-45岁，身体健康"),
            new Job("102", "1", "快递配送员", "8000-12000元/月", "多劳多得",
                    Arrays.asList("多劳多得", "电动车"),
                    new String[][]{{"工作时间", "09:00-20:00"}, {"工作地点", "深圳市南山区"}},
                    "工资按时发放", "负责片区快递派送", "20-50岁，熟悉本地道路"),
            new Job("201", "2", "餐厅服务员", "4500-5500元/月", "连锁餐厅直招",
                    Arrays.asList("包吃"),
                    new String[][]{{"工作时间", "10:00-21:00，做六休一"}, {"工作地点", "深圳市福田区"}},
                    "名企直招，无中介费", "点餐、传菜、收台", "18-40岁，形象好"),
            new Job("202", "2", "超市收银员", "4000-5000元/月", "大型超市",
                    Arrays.asList("五险一金", "节日福利"),
                    new String[][]{{"工作时间", "两班倒"}, {"工作地点", "深圳市罗湖区"}},
                    "名企直招，无中介费", "收银、整理货架", "18-45岁，会使用电脑"),
            new Job("301", "3", "线上客服", "5000-7000元/月", "在家办公",
                    Arrays.<String>asList(),
                    new String[][]{{"工作时间", "弹性工作"}},
                    "平台优选，信息真实", "在线回复客户咨询", "打字快，普通话标准"));

    /** title, desc, page of the service links: link1 has a description, link2 shows its icon. */
    static final String[][] LINK1 = {
            {"极速借款", "最快5分钟到账", "loan"},
            {"信用查询", "查询个人信用报告", "credit"},
            {"社保查询", "社保缴纳记录", "insurance"},
    };
    static final String[][] LINK2 = {
            {"兼职日结", "", "parttime"},
            {"技能培训", "", "training"},
    };

    /** The sample phone's jobs: job id, "enroll" (applied), "enter" (hired) or "collect". */
    static final String SAMPLE_PHONE = "13800138000";
    static final String[][] APPLICATIONS = {
            {"101", "enroll"},
            {"201", "enter"},
            {"301", "collect"},
    };

    /** Start of a caller's address, and its city. */
    static final String[][] CITIES = {
            {"127.", "深圳市"},
            {"10.", "北京市"},
            {"192.168.", "上海市"},
    };

    static Job job(String id) {
        for (Job job : JOBS) {
            if (job.id.equals(id)) {
                return job;
            }
        }
        return null;
    }

    private Catalogue() {
    }
}
