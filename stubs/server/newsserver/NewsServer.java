/*
 * Stand-in for the news servers the app calls, which can't be had here. It listens on 127.0.0.1
 * (stubs/hosts points every host name the app uses at it) and answers each endpoint by its path and
 * parameters, computed from the data in stubs/server/data.
 */
package newsserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class NewsServer {
    static final File DATA = new File(System.getProperty("newsserver.data", "stubs/server/data"));
    static final String IMG = "http://img.example/img/";
    static final String MEDIA = "http://img.example/media/";

    final JSONArray columns = read("columns.json");
    public final JSONArray articles = read("articles.json");
    final JSONArray apps = read("apps.json");
    final JSONArray threads = read("threads.json");
    final JSONArray keywords = read("keywords.json");
    /** Pictures posted to the forum, by their path under /upload/. */
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<String, byte[]>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        new NewsServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
        System.out.println("news server listening on 127.0.0.1");
    }

    public NewsServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    static JSONArray read(String name) {
        try {
            return JSON.parseArray(new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = params(ex);
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/upload/")) {
                byte[] picture = uploads.get(path);
                send(ex, picture != null ? 200 : 404, picture != null ? picture : new byte[0], "image/jpeg");
                return;
            }
            if (path.equals("/Right/pubThread.do")) {
                send(ex, 200, JSON.toJSONString(post(ex)).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            if (path.startsWith("/img/") || path.startsWith("/media/")) {
                File file = new File(DATA, path.substring(1));
                send(ex, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0],
                        path.endsWith(".png") ? "image/png" : path.endsWith(".mp3") ? "audio/mpeg" : "video/mp4");
                return;
            }
            Object answer = answer(name, q.getOrDefault("processID", ""), q);
            if (answer == null) {
                send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            } else {
                byte[] body = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, body, "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** The answer for an endpoint, or null for an unknown one. */
    Object answer(String name, String process, Map<String, String> q) {
        switch (name + (process.isEmpty() ? "" : "?" + process)) {
            case "NavigateTypeAction.do?getNavigate":
                return navigation("zh", q);
            case "getNavigate.php":
                return navigation(q.get("language"), q);
            case "NavigateTypeAction.do?getNavigateNews":
                return columnNews("zh", q, true);
            case "getNewsList.php":
                return columnNews(q.get("language"), q, false);
            case "NavigateTypeAction.do?getNewsDesc":
            case "getNewsDesc.php":
                return articleDetail(q.get("newsId"));
            case "KeyWordQTAction.do?getKeyWord":
                return ok("success", keywords);
            case "KeyWordQTAction.do?search":
                return search(q);
            case "HomePageColumn.do":
                return navigation("sites", q);
            case "ColumnContentList.do":
                return siteStories(q);
            case "day.json":
                return hotThreads();
            case "getThreadList.do":
                return threadList(q);
            case "getThreadCommentList.do":
                return threadDetail(q.get("threadID"));
            case "getUserThreadList.do":
                return userThreads(q.get("sessionID"));
            case "AppRecommendAction.do?getAppRecommend":
                return appList(q.getOrDefault("language", "zh"));
            default:
                return null;
        }
    }

    /** Columns of one language and type under a parent, paged; a non-Chinese column names its list URL. */
    JSONObject navigation(String language, Map<String, String> q) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject c : objects(columns)) {
            if (c.getString("language").equals(language) && c.getString("type").equals(q.getOrDefault("type", "1"))
                    && c.getString("parentid").equals(q.getOrDefault("parentid", "0"))) {
                JSONObject column = new JSONObject(new LinkedHashMap<String, Object>(c));
                column.remove("language");
                if (!c.containsKey("interfaceurl")) {
                    column.put("interfaceurl", "zh".equals(language) ? ""
                            : "http://rollnews.example/criwap/getNewsList.php?language=" + language + "&code=" + c.getString("columnCode") + "&pageSize=20");
                }
                found.add(column);
            }
        }
        return ok("success", page(found, q, 10));
    }

    /** A column's news, newest first and paged; Chinese answers carry the recommended pictures. */
    JSONObject columnNews(String language, Map<String, String> q, boolean chinese) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        List<JSONObject> recommended = new ArrayList<JSONObject>();
        for (JSONObject a : objects(articles)) {
            if (a.getString("language").equals(language) && a.getString("code").equals(q.get("code"))) {
                found.add(0, listItem(a));
                if (a.getBooleanValue("recommend")) {
                    JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
                    r.put("newsId", a.getString("newsid"));
                    r.put("title", a.getString("title"));
                    r.put("image", IMG + a.getString("picurl"));
                    r.put("code", a.getString("code"));
                    r.put("categoryid", a.getString("categoryId"));
                    r.put("navigateTitle", navigateTitle(a));
                    recommended.add(r);
                }
            }
        }
        JSONObject answer = ok(chinese ? Boolean.TRUE : "success", page(found, q, 20));
        if (chinese && "1".equals(q.get("page"))) {
            answer.put("recommpic", recommended);
        }
        return answer;
    }

    /** One article with its pictures and media; an unknown id answers status "fail". */
    JSONObject articleDetail(String newsId) {
        for (JSONObject a : objects(articles)) {
            if (a.getString("newsid").equals(newsId)) {
                JSONObject answer = new JSONObject(new LinkedHashMap<String, Object>());
                answer.put("status", "success");
                answer.put("newsId", newsId);
                answer.put("newsTitle", a.getString("title"));
                answer.put("newsContent", a.getString("content"));
                answer.put("publishTime", a.getString("time"));
                answer.put("columnName", navigateTitle(a));
                answer.put("navigateTitle", navigateTitle(a));
                answer.put("columnCode", a.getString("code"));
                answer.put("categoryId", a.getString("categoryId"));
                answer.put("newsUrl", "http://news.example/" + a.getString("language") + "/" + newsId + ".html");
                answer.put("picUrl", a.getString("picurl").isEmpty() ? null : IMG + a.getString("picurl"));
                List<JSONObject> images = new ArrayList<JSONObject>();
                for (JSONObject image : objects(a.containsKey("images") ? a.getJSONArray("images") : new JSONArray())) {
                    JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
                    item.put("imgUrl", IMG + image.getString("img"));
                    item.put("imgContent", image.getString("text"));
                    images.add(item);
                }
                answer.put("newsImg", images);
                answer.put("videos", media(a.getString("video")));
                answer.put("voices", media(a.getString("voice")));
                return answer;
            }
        }
        JSONObject missing = new JSONObject();
        missing.put("status", "fail");
        return missing;
    }

    static List<String> media(String file) {
        List<String> urls = new ArrayList<String>();
        if (file != null) {
            urls.add(MEDIA + file);
        }
        return urls;
    }

    /** A foreign-language site's stories: the site named by its code, under its own column. */
    JSONObject siteStories(Map<String, String> q) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject c : objects(columns)) {
            if (c.getString("language").equals("sites") && c.getString("columnCode").equals(q.get("code"))
                    && c.getString("columnId").equals(q.get("parentid"))) {
                for (JSONObject a : objects(articles)) {
                    if (a.getString("language").equals("sites") && a.getString("code").equals(q.get("code"))) {
                        found.add(0, listItem(a));
                    }
                }
            }
        }
        return ok("success", page(found, q, 20));
    }

    /** The forum's threads, most read first. */
    List<JSONObject> hotThreads() {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject t : objects(threads)) {
            JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
            for (String key : new String[] {"threadID", "forumID", "title", "hit", "joins", "username"}) {
                item.put(key, t.getString(key));
            }
            item.put("commentNum", String.valueOf(t.getJSONArray("comments").size()));
            found.add(item);
        }
        found.sort((a, b) -> Integer.parseInt(b.getString("hit")) - Integer.parseInt(a.getString("hit")));
        return found;
    }

    /** Chinese articles whose title holds the keywords, newest first, paged. */
    JSONObject search(Map<String, String> q) {
        String words = q.getOrDefault("keywords", "");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject a : objects(articles)) {
            if (a.getString("language").equals("zh") && !words.isEmpty() && a.getString("title").contains(words)) {
                JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
                item.put("newsId", a.getString("newsid"));
                item.put("newsTitle", a.getString("title"));
                item.put("publishTime", a.getString("time"));
                item.put("categoryId", a.getString("categoryId"));
                item.put("code", a.getString("code"));
                item.put("navigateTitle", navigateTitle(a));
                item.put("imgURL", picture(a));
                found.add(0, item);
            }
        }
        return ok("success", page(found, q, 20));
    }

    /** The forum's picture threads, newest first, 20 a page; each with its pictures and sizes. */
    JSONObject threadList(Map<String, String> q) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        synchronized (threads) {
            for (JSONObject t : objects(threads)) {
                JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
                item.put("threadID", t.getString("threadID"));
                item.put("title", t.getString("title"));
                item.put("username", t.getString("username"));
                List<JSONObject> images = new ArrayList<JSONObject>();
                for (JSONObject image : objects(t.getJSONArray("images"))) {
                    JSONObject picture = new JSONObject(new LinkedHashMap<String, Object>());
                    String img = image.getString("img");
                    picture.put("imgUrl", img.startsWith("/upload/") ? "http://img.example" + img : IMG + img);
                    picture.put("width", image.getString("width"));
                    picture.put("height", image.getString("height"));
                    images.add(picture);
                }
                item.put("imageList", images);
                found.add(0, item);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("froumThreadList", page(found, q, 20));
        return answer;
    }

    /** One thread with its comments, or an empty object for an unknown thread. */
    JSONObject threadDetail(String threadId) {
        JSONObject answer = new JSONObject(new LinkedHashMap<String, Object>());
        for (JSONObject t : objects(threads)) {
            if (t.getString("threadID").equals(threadId)) {
                JSONObject info = new JSONObject(new LinkedHashMap<String, Object>());
                info.put("threadTile", t.getString("title"));
                info.put("username", t.getString("username"));
                info.put("modifiedDate", t.getString("date"));
                info.put("threadContent", t.getString("content"));
                info.put("headPic", IMG + "app.png");
                info.put("joins", t.getString("joins"));
                info.put("commentNum", String.valueOf(t.getJSONArray("comments").size()));
                answer.put("threadInfo", info);
                List<JSONObject> comments = new ArrayList<JSONObject>();
                for (JSONObject c : objects(t.getJSONArray("comments"))) {
                    JSONObject comment = new JSONObject(new LinkedHashMap<String, Object>());
                    comment.put("username", c.getString("username"));
                    comment.put("commentContent", c.getString("content"));
                    comment.put("floor", c.getString("floor"));
                    comments.add(comment);
                }
                answer.put("commentList", comments);
            }
        }
        return answer;
    }

    /** The threads a signed-in reader posted, newest first. */
    JSONObject userThreads(String session) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject t : objects(threads)) {
            if (t.getString("session").equals(session)) {
                JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
                item.put("forumID", t.getString("forumID"));
                item.put("threadID", t.getString("threadID"));
                item.put("title", t.getString("title"));
                item.put("url", "http://mobileserver.bbs.example/thread/" + t.getString("threadID"));
                found.add(0, item);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("userThreadList", found);
        return answer;
    }

    /** Stores a multipart post as a new thread of its reader, its pictures under /upload/. */
    JSONObject post(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type.replaceAll(".*boundary=([^;]*).*", "$1");
        Map<String, String> fields = new LinkedHashMap<String, String>();
        List<JSONObject> images = new ArrayList<JSONObject>();
        String text = new String(body(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                byte[] picture = content.getBytes(StandardCharsets.ISO_8859_1);
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
                String path = "/upload/" + (uploads.size() + 1) + ".jpg";
                uploads.put(path, picture);
                JSONObject entry = new JSONObject();
                entry.put("img", path);
                entry.put("width", String.valueOf(image == null ? 0 : image.getWidth()));
                entry.put("height", String.valueOf(image == null ? 0 : image.getHeight()));
                images.add(entry);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<String, Object>());
        if (fields.getOrDefault("title", "").isEmpty() || fields.get("sessionID") == null) {
            answer.put("state", "1");
            answer.put("message", "标题不能为空");
            return answer;
        }
        if (images.isEmpty()) {
            answer.put("state", "1"); // the forum's threads always carry a picture
            return answer;
        }
        JSONObject thread = new JSONObject(new LinkedHashMap<String, Object>());
        synchronized (threads) {
            thread.put("threadID", String.valueOf(5000 + threads.size() + 1));
            thread.put("forumID", params(ex).getOrDefault("forumID", "3216067"));
            thread.put("title", fields.get("title"));
            thread.put("username", fields.get("sessionID"));
            thread.put("session", fields.get("sessionID"));
            thread.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            thread.put("hit", "0");
            thread.put("joins", "0");
            thread.put("content", "<p>" + fields.getOrDefault("content", "") + "</p>");
            thread.put("images", images);
            thread.put("comments", new JSONArray());
            threads.add(thread);
        }
        answer.put("state", "0");
        answer.put("message", "发帖成功");
        return answer;
    }

    /** The recommended apps of one language. */
    JSONObject appList(String language) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject a : objects(apps)) {
            if (a.getString("language").equals(language)) {
                JSONObject app = new JSONObject(new LinkedHashMap<String, Object>(a));
                app.remove("language");
                app.put("appImage", IMG + a.getString("appImage"));
                found.add(app);
            }
        }
        return ok("success", found);
    }

    JSONObject listItem(JSONObject a) {
        JSONObject item = new JSONObject(new LinkedHashMap<String, Object>());
        item.put("newsid", a.getString("newsid"));
        item.put("title", a.getString("title"));
        item.put("description", a.getString("description"));
        item.put("time", a.getString("time"));
        item.put("pubDate", a.getString("time"));
        item.put("code", a.getString("code"));
        item.put("categoryId", a.getString("categoryId"));
        item.put("categoryid", a.getString("categoryId"));
        item.put("navigateTitle", navigateTitle(a));
        item.put("picurl", picture(a));
        item.put("imageNum", String.valueOf(a.containsKey("images") ? a.getJSONArray("images").size() : 0));
        return item;
    }

    /** The address of an article's picture, or "" when it has none. */
    static String picture(JSONObject article) {
        return article.getString("picurl").isEmpty() ? "" : IMG + article.getString("picurl");
    }

    String navigateTitle(JSONObject article) {
        for (JSONObject c : objects(columns)) {
            if (c.getString("language").equals(article.getString("language")) && c.getString("columnCode").equals(article.getString("code"))) {
                return c.getString("columnName");
            }
        }
        return "";
    }

    static <T> List<T> page(List<T> all, Map<String, String> q, int defaultSize) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int size = Integer.parseInt(q.getOrDefault("pageSize", q.getOrDefault("pagesize", String.valueOf(defaultSize))));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JSONObject ok(Object status, Object data) {
        JSONObject answer = new JSONObject(new LinkedHashMap<String, Object>());
        answer.put("status", status);
        answer.put("data", data);
        return answer;
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** Query and form parameters together; a later value for a name replaces an earlier one. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<String, String>();
        parse(ex.getRequestURI().getRawQuery(), q);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body(ex.getRequestBody()), StandardCharsets.UTF_8), q);
        }
        return q;
    }

    static void parse(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] body(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
