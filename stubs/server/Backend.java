/*
 * Replacement backend (stubs/server) for the app's server, which can't be had here. It answers
 * the paths of ApiWuyouService and ApiService on okhttp's MockWebServer, computing each reply
 * from the Catalogue and its own state (registered phones, sent codes, collections), and serves
 * the icons and one downloadable file. The tests and the start command run it in-process.
 */
package server;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class Backend extends Dispatcher {

    /** Setting: 0 opens the native screens after the splash, 1 the web page. */
    public volatile int switchStatus = Integer.getInteger("backend.switch", 0);

    private static final long RESEND_MS = 60_000;
    private static final int DOWNLOAD_SIZE = 256 * 1024;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Set<String> registered = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();

    /** Starts on this machine's loopback address; port 0 picks a free one. Returns the base URL. */
    public String start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The code last sent to a phone, as the server log shows it. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        String path = url.encodedPath();
        String phone = param(url, form, "phone");
        String id = param(url, form, "id");
        switch (path) {
            case "/material/jobLists.html":
                return json(obj("code", 200, "data", obj("lists", jobItems(null, null))));
            case "/material/jobTypeLists.html":
                return typeLists(param(url, form, "zid"));
            case "/material/jobHinfos.html":
                return homeInfos();
            case "/material/jobDetails.html":
                return jobDetails(phone, id);
            case "/material/jobSetStatus.html":
                Set<String> collected = collectionOf(phone);
                if (!collected.remove(id)) {
                    collected.add(id);
                }
                return json(obj("code", 200, "msg", "ok"));
            case "/material/jobPartake.html":
                return partake(phone);
            case "/material/jobMores.html":
                return jobMores();
            case "/apiv1/switchs.html":
                return json(obj("code", 200, "data", obj("status", switchStatus)));
            case "/apiv1/sendCode.html":
                return sendCode(phone);
            case "/apiv1/login.html":
                return code(registered.contains(phone) ? "200" : "201");
            case "/apiv1/register.html":
            case "/apiv1/codeLogin.html":
                return register(phone, param(url, form, "code"));
            case "/apiv1/location.html":
                return location(request);
            case "/download/app.apk":
                return download(request.getHeader("Range"));
            default:
                if (path.startsWith("/icons/") && path.endsWith(".png")) {
                    return icon(path.substring(7, path.length() - 4));
                }
                if (path.startsWith("/pages/")) {
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                            .setBody("<html><head><title>" + path.substring(7) + "</title></head><body>"
                                    + path.substring(7) + "</body></html>");
                }
                return new MockResponse().setResponseCode(404);
        }
    }

    private static String param(HttpUrl url, HttpUrl form, String name) {
        String value = url.queryParameter(name);
        return value != null ? value : form.queryParameter(name);
    }

    private MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private MockResponse code(String code) {
        return json(obj("code", code, "msg", ""));
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private String iconUrl(String name) {
        return server.url("/icons/" + name + ".png").toString();
    }

    private String pageUrl(String name) {
        return server.url("/pages/" + name + ".html").toString();
    }

    private static Object label(List<String> labels, boolean numAsText) {
        int num = Math.min(3, labels.size());
        return obj("num", numAsText ? (Object) String.valueOf(num) : num, "label", labels);
    }

    /** The jobs of a type (all when type is null), leaving one out when skipId is given. */
    private List<Object> jobItems(String type, String skipId) {
        List<Object> items = new ArrayList<>();
        for (Catalogue.Job job : Catalogue.JOBS) {
            if ((type == null || job.type.equals(type)) && !job.id.equals(skipId)) {
                items.add(obj("id", job.id, "icon", iconUrl("job" + job.id), "title", job.title,
                        "desc", job.desc, "rate", job.salary, "salary", job.salary, "label", label(job.labels, false)));
            }
        }
        return items;
    }

    private MockResponse typeLists(String zid) {
        for (String[] type : Catalogue.TYPES) {
            if (type[0].equals(zid)) {
                return json(obj("code", 200, "data", obj("title", type[1], "desc", type[2], "lists", jobItems(zid, null))));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse homeInfos() {
        List<Object> types = new ArrayList<>();
        for (String[] type : Catalogue.TYPES) {
            types.add(obj("id", type[0], "icon", iconUrl("type" + type[0]), "title", type[1], "desc", type[2]));
        }
        List<Object> recommended = new ArrayList<>();
        for (Catalogue.Job job : Catalogue.JOBS) {
            recommended.add(obj("id", job.id, "icon", iconUrl("job" + job.id), "title", job.title,
                    "desc", job.desc, "rate", job.salary, "label", label(job.labels, true)));
        }
        return json(obj("code", 200, "data", obj("type", types, "recommend", obj("title", "为你推荐", "content", recommended))));
    }

    /** status: 0 without a phone, 1 when the phone has collected the job, 9 otherwise. */
    private MockResponse jobDetails(String phone, String id) {
        Catalogue.Job job = Catalogue.job(id);
        if (job == null) {
            return new MockResponse().setResponseCode(404);
        }
        int status = phone == null || phone.isEmpty() ? 0 : collectionOf(phone).contains(id) ? 1 : 9;
        List<Object> works = new ArrayList<>();
        for (String[] work : job.works) {
            works.add(obj("title", work[0], "content", work[1]));
        }
        return json(obj("code", 200, "data", obj("title", job.title, "salary", job.salary,
                "label", label(job.labels, false), "works", works,
                "promise", obj("icon", iconUrl("promise"), "desc", job.promise),
                "describe", obj("title", "工作内容", "content", job.describe),
                "demand", obj("title", "岗位要求", "content", job.demand),
                "recommend", obj("title", "相似推荐", "lists", jobItems(job.type, job.id)),
                "button", status == 0 ? "返回首页" : "马上报名", "status", status, "url", pageUrl("job" + job.id))));
    }

    private Set<String> collectionOf(String phone) {
        Set<String> set = collections.get(phone);
        if (set == null) {
            set = new HashSet<>();
            for (String[] row : Catalogue.APPLICATIONS) {
                if (Catalogue.SAMPLE_PHONE.equals(phone) && row[1].equals("collect")) {
                    set.add(row[0]);
                }
            }
            collections.put(phone, set);
        }
        return set;
    }

    private MockResponse partake(String phone) {
        List<Object> enroll = new ArrayList<>();
        List<Object> enter = new ArrayList<>();
        List<Object> collection = new ArrayList<>();
        for (Catalogue.Job job : Catalogue.JOBS) {
            Object item = obj("icon", iconUrl("job" + job.id), "title", job.title, "desc", job.desc,
                    "label", label(job.labels, false));
            for (String[] row : Catalogue.APPLICATIONS) {
                if (Catalogue.SAMPLE_PHONE.equals(phone) && row[0].equals(job.id) && !row[1].equals("collect")) {
                    (row[1].equals("enroll") ? enroll : enter).add(item);
                }
            }
            if (collectionOf(phone).contains(job.id)) {
                collection.add(item);
            }
        }
        return json(obj("code", 200, "data", obj("enroll", enroll, "enter", enter, "collection", collection)));
    }

    private MockResponse jobMores() {
        List<Object> one = new ArrayList<>();
        for (String[] link : Catalogue.LINK1) {
            one.add(obj("title", link[0], "desc", link[1], "icon", iconUrl(link[2]), "url", pageUrl(link[2])));
        }
        List<Object> two = new ArrayList<>();
        for (String[] link : Catalogue.LINK2) {
            two.add(obj("title", link[0], "icon", iconUrl(link[2]), "url", pageUrl(link[2])));
        }
        return json(obj("code", 200, "data", obj("link1", obj("title", "热门服务", "lists", one),
                "link2", obj("title", "更多推荐", "lists", two))));
    }

    /** A fresh 4-digit code for a well-formed phone, at most one a minute. */
    private MockResponse sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return code("201");
        }
        Long last = codeTimes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last < RESEND_MS) {
            return code("300");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        codeTimes.put(phone, now);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code("200");
    }

    private MockResponse register(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return code("202");
        }
        registered.add(phone);
        return code("200");
    }

    /**
     * The city of the caller's address. The server listens on loopback only, so a caller is on
     * this machine unless a proxy names another address in X-Forwarded-For.
     */
    private MockResponse location(RecordedRequest request) {
        String address = request.getHeader("X-Forwarded-For");
        if (address == null) {
            address = "127.0.0.1";
        }
        String city = "未知";
        for (String[] row : Catalogue.CITIES) {
            if (address.startsWith(row[0])) {
                city = row[1];
                break;
            }
        }
        return json(obj("code", "200", "data", obj("ip", address, "city", city)));
    }

    /** A solid square in a colour taken from the icon's name. */
    private MockResponse icon(String name) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(Color.getHSBColor(Math.floorMod(name.hashCode() * 47, 360) / 360f, 0.6f, 0.9f));
        graphics.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** The file, whole or from the start of a "bytes=N-" or "bytes=N-M" range. */
    private MockResponse download(String range) {
        byte[] file = new byte[DOWNLOAD_SIZE];
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) i;
        }
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setHeader("Accept-Ranges", "bytes");
        Matcher matcher = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (matcher == null || !matcher.matches()) {
            return response.setBody(new Buffer().write(file));
        }
        int from = Integer.parseInt(matcher.group(1));
        int to = matcher.group(2).isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(matcher.group(2)), file.length - 1);
        if (from > to) {
            return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + file.length);
        }
        return response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + file.length)
                .setBody(new Buffer().write(file, from, to - from + 1));
    }
}
