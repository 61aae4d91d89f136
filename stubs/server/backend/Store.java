package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the program's backend: its data. The collections seeded from the data folder, the
 * routes that map the program's paths to actions on them, the logins (loginkey sessions) and the
 * SMS codes it issued. The route and data formats are described in BackendServer.
 */
public final class Store {

    /** Fields the sign interceptors add to every request; they are never written into records. */
    static final List<String> COMMON = Arrays.asList("appid", "os", "version", "time", "noncestr", "udid",
            "current_role", "user_access_token", "sign", "data");

    /** One request as the routes see it: its parameters, sign checked and unpacked. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        /** the scheme whose sign it carried; null if it came unsigned (bodies the program does not sign) */
        final Protocol.Scheme signedBy;

        Request(String method, String path, Map<String, String> params, Protocol.Scheme signedBy) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.signedBy = signedBy;
        }
    }

    static final class Route {
        final JsonObject spec;
        final String method;
        final Pattern path;
        final List<String> pathNames = new ArrayList<>();

        Route(JsonObject spec) {
            this.spec = spec;
            this.method = text(spec, "method");
            String p = text(spec, "path");
            if (p == null) {
                throw new IllegalArgumentException("route without path: " + spec);
            }
            if (!p.startsWith("/")) {
                p = "/" + p;
            }
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(p);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(p.substring(last, m.start()))).append("([^/]+)");
                pathNames.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(p.substring(last)));
            this.path = Pattern.compile(regex.toString());
        }

        String opt(String name, String def) {
            String v = text(spec, name);
            return v == null ? def : v;
        }

        boolean flag(String name) {
            return spec.has(name) && spec.get(name).getAsBoolean();
        }
    }

    private static final class Session {
        final String doctorId;
        final long expire;

        Session(String doctorId, long expire) {
            this.doctorId = doctorId;
            this.expire = expire;
        }
    }

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private String lastSmsCode;
    private final SecureRandom random = new SecureRandom();
    private final long loginTtl = Long.getLong("ms.backend.login.ttl", 30L * 24 * 3600);
    /** the parameters and the logged-in doctor of the request being answered, for "count" */
    private Map<String, String> asked = Collections.emptyMap();
    private JsonObject asker;

    /** Reads routes*.json and the seed collections (every other *.json) of the data folder. */
    static Store load(Path dir) throws IOException {
        Store store = new Store();
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> list = Files.newDirectoryStream(dir, "*.json")) {
            list.forEach(files::add);
        }
        Collections.sort(files);
        for (Path file : files) {
            String name = file.getFileName().toString();
            // the pages host is named by its default address, which follows the ms.h5 setting
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                    .replace("http://127.0.1.1:18080/", System.getProperty("ms.h5", "http://127.0.1.1:18080/").replaceFirst("/*$", "/"));
            // a seeded time relative to the date: "@today+N HH:mm" or "@monday+N HH:mm" (from this week's Monday), epoch seconds
            Matcher at = Pattern.compile("\"@(today|monday)(?:\\+(\\d+))?(?: (\\d\\d:\\d\\d))?\"").matcher(text);
            StringBuffer relative = new StringBuffer();
            while (at.find()) {
                java.time.LocalDate day = ("monday".equals(at.group(1)) ? monday() : java.time.LocalDate.now())
                        .plusDays(at.group(2) == null ? 0 : Long.parseLong(at.group(2)));
                java.time.LocalTime time = at.group(3) == null ? java.time.LocalTime.MIDNIGHT : java.time.LocalTime.parse(at.group(3));
                at.appendReplacement(relative, "\"" + day.atTime(time).atZone(java.time.ZoneId.systemDefault()).toEpochSecond() + "\"");
            }
            text = at.appendTail(relative).toString();
            JsonArray array = JsonParser.parseString(text).getAsJsonArray();
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : array) {
                records.add(e.getAsJsonObject());
            }
            if (name.startsWith("routes")) {
                for (JsonObject spec : records) {
                    store.routes.add(new Route(spec));
                }
            } else {
                store.collections.put(name.substring(0, name.length() - ".json".length()), records);
            }
        }
        return store;
    }

    // ---- what tests and the start host may read ----

    /** A copy of a collection's records. */
    public synchronized List<JsonObject> records(String collection) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : collection(collection)) {
            copy.add(r.deepCopy());
        }
        return copy;
    }

    /** The SMS code issued last, to any mobile, or null. */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** The last SMS code issued to the mobile and not yet used, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The doctor_id of a live login with this loginkey, or null. */
    public synchronized String doctorOf(String loginKey) {
        Session s = sessions.get(loginKey);
        return s != null && s.expire > now() ? s.doctorId : null;
    }

    // ---- routing ----

    Route route(String method, String path, Map<String, String> pathParams) {
        return route(method, path, pathParams, null);
    }

    /** The first route of the path that answers the request's parameters (null: any route of the path). */
    Route route(String method, String path, Map<String, String> pathParams, Map<String, String> params) {
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            String when = r.opt("when", null);
            if (m.matches() && (r.method == null || r.method.equalsIgnoreCase(method))
                    && (params == null || when == null || (when.contains("=")
                        ? params.getOrDefault(when.split("=")[0], "").equals(when.split("=", 2)[1])
                        : !params.getOrDefault(when, "").isEmpty()))) {
                for (int i = 0; i < r.pathNames.size(); i++) {
                    pathParams.put(r.pathNames.get(i), m.group(i + 1));
                }
                return r;
            }
        }
        return null;
    }

    /** Answers a request that passed the sign check, in the {code, msg, data} envelope. */
    synchronized JsonObject answer(Route route, Request req) {
        Map<String, String> p = req.params;
        JsonObject user = null;
        String token = p.get("user_access_token");
        if (token != null && !token.isEmpty()) {
            Session s = sessions.get(token);
            if (s != null && s.expire > now()) {
                user = find(collection("doctors"), "doctor_id", s.doctorId);
            } else if (!route.flag("public")) {
                return envelope(1403, "登录失效,请重新登录", null);
            }
        } else if (!route.flag("public") && req.signedBy != null && req.signedBy.sendsToken) {
            return envelope(1403, "请先登录", null);
        }
        String action = route.opt("action", "get");
        asked = p;
        asker = user;
        if (user != null && !p.containsKey("mobile") && (route.flag("sms") || "sendcode".equals(action))) {
            p.put("mobile", text(user, "mobile")); // no mobile given: the logged-in doctor's own
        }
        if (route.spec.has("deny") && user != null) {
            JsonObject deny = route.spec.getAsJsonObject("deny");
            Map<String, String> match = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : deny.getAsJsonObject("match").entrySet()) {
                String v = resolve(e.getValue().getAsString(), p, user);
                match.put(e.getKey(), v == null ? "" : v);
            }
            for (JsonObject r : collection(deny.get("collection").getAsString())) {
                if (matches(r, match)) {
                    return envelope(deny.get("code").getAsInt(), text(deny, "msg", ""), null);
                }
            }
        }
        if (route.flag("sms")) {
            if (!codeMatches(p.getOrDefault("mobile", ""), p.get("code"))) {
                return envelope(400, "验证码错误或已过期", null);
            }
            smsCodes.remove(p.get("mobile"));
            p.remove("code");
        }
        switch (action) {
            case "login":
                return login(route, p);
            case "sendcode":
                JsonObject sent = sendCode(p);
                return route.spec.has("reply") && "200".equals(text(sent, "code")) ? reply(route, "null", null) : sent;
            case "verifycode":
                return verifyCode(route, p);
            default:
                // also: a second route (no path), or a list of them, that the same request runs on other
                // collections first, e.g. closing an order that several lists show; their answers are not sent
                if (route.spec.has("also")) {
                    JsonElement more = route.spec.get("also");
                    for (JsonElement e : more.isJsonArray() ? more.getAsJsonArray() : Collections.singletonList(more)) {
                        JsonObject also = e.getAsJsonObject().deepCopy();
                        also.addProperty("path", route.opt("path", "/"));
                        JsonElement done = records(new Route(also), text(also, "action") == null ? "get" : text(also, "action"), p, user).get("data");
                        // "pass": fields of the record it answers that the later actions get as parameters (one id in two collections)
                        for (JsonElement f : also.has("pass") && done != null && done.isJsonObject() ? also.getAsJsonArray("pass") : new JsonArray()) {
                            p.put(f.getAsString(), text(done.getAsJsonObject(), f.getAsString(), ""));
                        }
                    }
                }
                return records(route, action, p, user);
        }
    }

    // ---- accounts ----

    private JsonObject login(Route route, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        JsonObject doctor = find(collection(route.opt("collection", "doctors")), "mobile", mobile);
        if ("2".equals(p.get("login_type"))) {
            if (doctor == null) {
                return envelope(401, "该手机号尚未注册", null);
            }
            if (!codeMatches(mobile, p.get("code"))) {
                return envelope(400, "验证码错误或已过期", null);
            }
            smsCodes.remove(mobile);
        } else {
            if (doctor == null) {
                return envelope(400, "账号不存在", null);
            }
            if (!text(doctor, "password", "").equals(p.get("password"))) {
                return envelope(400, "密码错误", null);
            }
        }
        String loginKey = randomHex(16);
        long expire = now() + loginTtl;
        sessions.put(loginKey, new Session(text(doctor, "doctor_id"), expire));
        JsonObject info = hide(route, doctor.deepCopy());
        info.addProperty("loginkey", loginKey);
        info.addProperty("loginkey_expire", String.valueOf(expire));
        info.addProperty("login_token", randomHex(16));
        return envelope(200, "登录成功", info);
    }

    private JsonObject sendCode(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || mobile.isEmpty()) {
            return envelope(400, "手机号不能为空", null);
        }
        // Four digits: the program's code fields take four.
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(mobile, code);
        lastSmsCode = code;
        smsExpiry.put(mobile, now() + 600);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return envelope(200, "发送成功", null);
    }

    private JsonObject verifyCode(Route route, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!codeMatches(mobile, p.get("code"))) {
            return envelope(400, "验证码错误或已过期", null);
        }
        JsonObject data = new JsonObject();
        JsonObject doctor = find(collection(route.opt("collection", "doctors")), "mobile", mobile);
        if (doctor != null) {
            data.addProperty("uid", text(doctor, "doctor_id"));
            data.addProperty("old_p", text(doctor, "password"));
        }
        return envelope(200, "验证成功", data);
    }

    private boolean codeMatches(String mobile, String code) {
        Long expiry = smsExpiry.get(mobile);
        return code != null && code.equals(smsCodes.get(mobile)) && expiry != null && expiry > now();
    }

    // ---- records ----

    private JsonObject records(Route route, String action, Map<String, String> p, JsonObject user) {
        String name = route.opt("collection", null);
        if (name == null) {
            return envelope(500, "route without collection: " + route.spec, null);
        }
        List<JsonObject> records = collection(name);
        // match: record field -> value source; a source that gives nothing filters nothing in a list
        Map<String, String> match = new LinkedHashMap<>();
        if (route.spec.has("match")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("match").entrySet()) {
                String source = e.getValue().getAsString();
                String value = resolve(source, p, user);
                if (value == null && source.contains("@") && user == null) {
                    return envelope(1403, "请先登录", null);
                }
                if (value == null && !"list".equals(action) && !("add".equals(action))) {
                    return envelope(400, "缺少参数 " + source, null);
                }
                // all: {"field": "0"} a value that asks for every record (e.g. the "all" tab's status)
                if (value != null && route.spec.has("all") && value.equals(text(route.spec.getAsJsonObject("all"), e.getKey()))) {
                    continue;
                }
                if (value != null) {
                    match.put(e.getKey(), value);
                }
            }
        }
        // like: record field -> param whose text the field must contain (skipped when the param is empty)
        Map<String, String> like = new LinkedHashMap<>();
        if (route.spec.has("like")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("like").entrySet()) {
                String value = resolve(e.getValue().getAsString(), p, user);
                if (value != null && !(route.spec.has("all") && value.equals(text(route.spec.getAsJsonObject("all"), e.getKey())))) {
                    like.put(e.getKey(), value);
                }
            }
        }
        // range: record field -> [from param, to param], numbers; a param that gives nothing leaves that side open
        Map<String, String[]> range = new LinkedHashMap<>();
        if (route.spec.has("range")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("range").entrySet()) {
                JsonArray ends = e.getValue().getAsJsonArray();
                range.put(e.getKey(), new String[] {p.get(ends.get(0).getAsString()), p.get(ends.get(1).getAsString())});
            }
        }
        // among: record field -> SOURCE naming ids ("1,2", a JSON list's text too): the field must be one of them (none named, or only the "all" value, filters nothing)
        Map<String, List<String>> among = new LinkedHashMap<>();
        if (route.spec.has("among")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("among").entrySet()) {
                if (e.getValue().isJsonArray()) { // [collection, {match}, field]: that field of the records matched (none: no record kept)
                    JsonArray c = e.getValue().getAsJsonArray();
                    Map<String, String> m = sources(c.get(1).getAsJsonObject());
                    among.put(e.getKey(), collection(c.get(0).getAsString()).stream().filter(r -> matches(r, m))
                            .map(r -> text(r, c.get(2).getAsString(), "")).collect(java.util.stream.Collectors.toList()));
                    continue;
                }
                List<String> named = new ArrayList<>(Arrays.asList(ids(resolve(e.getValue().getAsString(), p, user))));
                named.removeIf(id -> id.isEmpty() || route.spec.has("all") && id.equals(text(route.spec.getAsJsonObject("all"), e.getKey())));
                if (!named.isEmpty()) {
                    among.put(e.getKey(), named);
                }
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : records) {
            if (matches(r, match) && contains(r, like) && within(r, range)
                    && among.entrySet().stream().allMatch(e -> e.getValue().contains(text(r, e.getKey(), "")))) {
                hits.add(r);
            }
        }
        switch (action) {
            case "list":
                return list(route, hits, p);
            case "get":
                if (hits.isEmpty() && route.spec.has("else")) {
                    JsonElement other = route.spec.get("else").deepCopy();
                    if (other.isJsonObject()) {
                        count(route, other.getAsJsonObject());
                    }
                    return envelope(200, "success", other);
                }
                return hits.isEmpty() ? envelope(400, "记录不存在", null) : envelope(200, "success", count(route, hide(route, hits.get(0).deepCopy())));
            case "add":
                // items: one add per item of the list in that param, each as if the request gave that item alone
                if (route.spec.has("items")) {
                    JsonObject each = route.spec.deepCopy(), last = reply(route, "record", null);
                    each.remove("items");
                    for (JsonElement item : items(p.get(route.opt("items", null)))) {
                        Map<String, String> one = new LinkedHashMap<>(p);
                        one.put(route.opt("items", null), item.isJsonPrimitive() ? item.getAsString() : item.toString());
                        if (item.isJsonObject()) {
                            item.getAsJsonObject().entrySet().forEach(f -> one.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString()));
                        }
                        last = records(new Route(each), "add", one, user);
                    }
                    return last;
                }
                // upsert: a request that gives every match value and matches a record updates it (a draft sent again with its id)
                if (route.flag("upsert") && !hits.isEmpty() && match.size() == route.spec.getAsJsonObject("match").size()) {
                    write(route, hits.get(0), p, user);
                    return reply(route, "record", hits.get(0));
                }
                return reply(route, "record", add(route, records, match, p, user));
            case "update":
                if (hits.isEmpty()) {
                    if (!route.flag("upsert")) {
                        return envelope(400, "记录不存在", null);
                    }
                    return reply(route, "record", add(route, records, match, p, user));
                }
                for (JsonObject r : hits) {
                    write(route, r, p, user);
                }
                return reply(route, "record", hits.get(0));
            case "delete":
                if (route.spec.has("in")) { // the elements of a list field of the matched records whose fields match "item"
                    Map<String, String> item = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("item").entrySet()) {
                        String value = resolve(e.getValue().getAsString(), p, user);
                        if (value == null) {
                            return envelope(400, "缺少参数 " + e.getValue().getAsString(), null);
                        }
                        item.put(e.getKey(), value);
                    }
                    int removed = 0;
                    for (JsonObject r : hits) {
                        JsonArray list = r.getAsJsonArray(text(route.spec, "in"));
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (matches(list.get(i).getAsJsonObject(), item)) {
                                list.remove(i);
                                removed++;
                            }
                        }
                    }
                    return removed == 0 ? envelope(400, "记录不存在", null) : reply(route, "null", null);
                }
                records.removeAll(hits);
                return reply(route, "null", hits.isEmpty() ? null : hits.get(0));
            case "append":
            case "remove":
                // "ids": {"field": "param"} the matched records' list field gains (append, once each) or loses the param's comma-joined ids
                if (hits.isEmpty()) {
                    return envelope(400, "记录不存在", null);
                }
                for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("ids").entrySet()) {
                    String value = p.get(e.getValue().getAsString());
                    if (value == null || value.isEmpty()) {
                        return envelope(400, "缺少参数 " + e.getValue().getAsString(), null);
                    }
                    for (JsonObject r : hits) {
                        if (!r.has(e.getKey()) || !r.get(e.getKey()).isJsonArray()) {
                            r.add(e.getKey(), new JsonArray());
                        }
                        JsonArray list = r.getAsJsonArray(e.getKey());
                        for (String id : value.split(",")) {
                            com.google.gson.JsonPrimitive item = new com.google.gson.JsonPrimitive(id.trim());
                            if ("append".equals(action) && !list.contains(item)) {
                                list.add(item);
                            } else if ("remove".equals(action)) {
                                list.remove(item);
                            }
                        }
                    }
                }
                return reply(route, "record", hits.get(0));
            case "order":
                // "ids": {"field": "param"} each matched record whose id the param's comma-joined ids name (a list's "[2, 1]" too) gets its place there (from 1) in the field
                if (hits.isEmpty()) {
                    return envelope(400, "记录不存在", null);
                }
                for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("ids").entrySet()) {
                    String value = p.get(e.getValue().getAsString());
                    if (value == null || value.isEmpty()) {
                        return envelope(400, "缺少参数 " + e.getValue().getAsString(), null);
                    }
                    List<String> ids = new ArrayList<>();
                    for (String id : value.replaceAll("[\\[\\]]", "").split(",")) {
                        ids.add(id.trim());
                    }
                    for (JsonObject r : hits) {
                        int place = ids.indexOf(text(r, "id", ""));
                        if (place >= 0) {
                            r.addProperty(e.getKey(), place + 1);
                        }
                    }
                }
                return reply(route, "record", hits.get(0));
            default:
                return envelope(500, "unknown action " + action, null);
        }
    }

    private JsonObject list(Route route, List<JsonObject> hits, Map<String, String> p) {
        List<JsonObject> sorted = new ArrayList<>(hits);
        // sort: "field", "-field" or a list of them (the next key decides where the previous ones tie)
        JsonElement sorts = route.spec.get("sort");
        if (sorts != null) {
            JsonArray keys = sorts.isJsonArray() ? sorts.getAsJsonArray() : new JsonArray();
            if (!sorts.isJsonArray()) {
                keys.add(sorts);
            }
            for (int i = keys.size() - 1; i >= 0; i--) { // a stable sort by each key, the last first
                String sort = keys.get(i).getAsString();
                boolean desc = sort.startsWith("-");
                String field = desc ? sort.substring(1) : sort;
                sorted.sort((a, b) -> {
                    int c = compare(text(a, field, ""), text(b, field, ""));
                    return desc ? -c : c;
                });
            }
        }
        int page = number(p.get(route.opt("page", "page")), 1);
        int size = number(p.get(route.opt("size", "pagesize")), number(route.opt("pagesize", null), 0));
        List<JsonObject> items = sorted;
        if (size > 0) {
            int from = Math.min((Math.max(page, 1) - 1) * size, sorted.size());
            items = sorted.subList(from, Math.min(from + size, sorted.size()));
        }
        JsonArray array = new JsonArray();
        for (JsonObject r : items) {
            // "values": "field" lists that field's values instead of the records
            array.add(route.spec.has("values") ? r.get(route.opt("values", null)).deepCopy() : hide(route, r.deepCopy()));
        }
        String wrap = route.opt("wrap", null);
        if (wrap == null) {
            return envelope(200, "success", array);
        }
        JsonObject data = new JsonObject();
        data.add(wrap, array);
        data.addProperty(route.opt("total", "total"), hits.size());
        // pageinfo: {"name": "page" | "pages" | "size"} adds the page asked for, the page count, the page size
        if (route.spec.has("pageinfo")) {
            int pages = size > 0 ? (hits.size() + size - 1) / size : 1;
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("pageinfo").entrySet()) {
                String what = e.getValue().getAsString();
                data.addProperty(e.getKey(), "pages".equals(what) ? pages : "size".equals(what) ? size : Math.max(page, 1));
            }
        }
        // extra: fixed fields beside the list
        if (route.spec.has("extra")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("extra").entrySet()) {
                data.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        count(route, data);
        return envelope(200, "success", data);
    }

    private JsonObject add(Route route, List<JsonObject> records, Map<String, String> match, Map<String, String> p, JsonObject user) {
        JsonObject r = new JsonObject();
        if (route.spec.has("defaults")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("defaults").entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? resolve(e.getValue().getAsString(), p, user) : null;
                r.add(e.getKey(), v != null ? new com.google.gson.JsonPrimitive(v) : e.getValue().deepCopy());
            }
        }
        for (Map.Entry<String, String> e : match.entrySet()) {
            r.addProperty(e.getKey(), e.getValue());
        }
        write(route, r, p, user);
        String idField = route.opt("id", "id");
        if (!r.has(idField)) {
            long max = 0;
            for (JsonObject o : records) {
                max = Math.max(max, number(text(o, idField), 0));
            }
            r.addProperty(idField, String.valueOf(max + 1));
        }
        // join: {"field": ["collection", "key", "param"]} the record of that collection whose key is the param's value
        // (of a list of ids, the first) ("*": its fields that the record lacks; a fourth name: only that field of it)
        if (route.spec.has("join")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("join").entrySet()) {
                JsonArray j = e.getValue().getAsJsonArray();
                JsonObject hit = find(collection(j.get(0).getAsString()), j.get(1).getAsString(), ids(p.get(j.get(2).getAsString()))[0]);
                if (hit != null && j.size() > 3) {
                    JsonElement v = hit; // "a.b": field b of the object in field a
                    for (String key : j.get(3).getAsString().split("\\.")) {
                        v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(key) : null;
                    }
                    if (v != null) {
                        put(r, e.getKey(), v.deepCopy());
                    }
                } else if (hit != null && "*".equals(e.getKey())) {
                    for (Map.Entry<String, JsonElement> f : hit.entrySet()) {
                        if (!r.has(f.getKey())) {
                            r.add(f.getKey(), f.getValue().deepCopy());
                        }
                    }
                } else if (hit != null) {
                    r.add(e.getKey(), hit.deepCopy());
                }
            }
        }
        // each: {"field": ["collection", "key", "param", "name"]} the list of that field of the records whose key is one of the param's ids
        if (route.spec.has("each")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("each").entrySet()) {
                JsonArray j = e.getValue().getAsJsonArray(), names = new JsonArray();
                for (String id : ids(p.get(j.get(2).getAsString()))) {
                    JsonObject hit = find(collection(j.get(0).getAsString()), j.get(1).getAsString(), id);
                    if (hit != null && hit.has(j.get(3).getAsString())) {
                        names.add(hit.get(j.get(3).getAsString()).deepCopy());
                    }
                }
                r.add(e.getKey(), names);
            }
        }
        // "set" {"field": "@id"}: the new record's id under another name too; "a.b" again, into the object a join wrote in a
        if (route.spec.has("set")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("set").entrySet()) {
                String v = e.getKey().contains(".") ? resolve(e.getValue().getAsString(), p, user) : null;
                if ("@id".equals(e.getValue().getAsString())) {
                    put(r, e.getKey(), r.get(idField).deepCopy());
                } else if (v != null) {
                    put(r, e.getKey(), value(route, e.getKey(), v));
                }
            }
        }
        records.add(r);
        return r;
    }

    /** Writes the request's own fields (those named in "fields", else all but the common and paging ones) and the route's "set" into the record. */
    private void write(Route route, JsonObject r, Map<String, String> p, JsonObject user) {
        List<String> only = null;
        if (route.spec.has("fields")) {
            only = new ArrayList<>();
            for (JsonElement e : route.spec.getAsJsonArray("fields")) {
                only.add(e.getAsString());
            }
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (only != null ? only.contains(k)
                    : !COMMON.contains(k) && !k.equals(route.opt("page", "page")) && !k.equals(route.opt("size", "pagesize"))) {
                r.add(k, value(route, k, e.getValue()));
            }
        }
        if (route.spec.has("set")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("set").entrySet()) {
                String source = e.getValue().getAsString();
                String v = "@id".equals(source) ? null : source.startsWith("since:") ? since(r, source.substring(6)) : resolve(source, p, user);
                if (v != null) {
                    put(r, e.getKey(), value(route, e.getKey(), v));
                }
            }
        }
    }

    /** "since:field" of "set": the seconds from the record's field (epoch seconds, as "@now" writes) to now. */
    private static String since(JsonObject r, String field) {
        try {
            return String.valueOf(now() - Long.parseLong(text(r, field)));
        } catch (RuntimeException noTime) {
            return null;
        }
    }

    /** Writes the value under the key; "a.b" writes field b of the object in field a (made if absent), "a.N.b" of the N-th object of the list in a. */
    private static void put(JsonObject r, String key, JsonElement v) {
        int dot = key.indexOf('.');
        if (dot < 0) {
            r.add(key, v);
            return;
        }
        String head = key.substring(0, dot);
        String rest = key.substring(dot + 1);
        if (r.has(head) && r.get(head).isJsonArray() && rest.matches("\\d+\\..+")) { // "a.N.b", N from 0
            int at = rest.indexOf('.');
            put(r.getAsJsonArray(head).get(Integer.parseInt(rest.substring(0, at))).getAsJsonObject(), rest.substring(at + 1), v);
            return;
        }
        if (!r.has(head) || !r.get(head).isJsonObject()) {
            r.add(head, new JsonObject());
        }
        put(r.getAsJsonObject(head), rest, v);
    }

    /** A written parameter: JSON text when the route names it in "json" (a list the program sends as text), else the text. */
    private static JsonElement value(Route route, String key, String text) {
        if (route.spec.has("json")) {
            for (JsonElement e : route.spec.getAsJsonArray("json")) {
                if (key.equals(e.getAsString())) {
                    try {
                        return JsonParser.parseString(text);
                    } catch (RuntimeException notJson) {
                        break;
                    }
                }
            }
        }
        return new com.google.gson.JsonPrimitive(text);
    }

    private JsonObject reply(Route route, String def, JsonObject record) {
        String kind = route.opt("reply", def), msg = route.opt("msg", "success");
        if (kind.startsWith("count:")) { // a number that the route's "count" gives, e.g. a content's comments after one is added
            return envelope(200, msg, count(route, new JsonObject()).get(kind.substring(6)));
        }
        switch (kind) {
            case "null":
                return envelope(200, msg, null);
            case "[]":
                return envelope(200, msg, new JsonArray());
            case "{}":
                return envelope(200, msg, new JsonObject());
            default:
                return envelope(200, msg, record == null ? null : hide(route, record.deepCopy()));
        }
    }

    private JsonObject hide(Route route, JsonObject r) {
        // "as": {"field": "other"} answers the record's field "other" ("a.b": field b of the object in field a) as "field"
        if (route.spec.has("as")) {
            JsonObject source = r.deepCopy();
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("as").entrySet()) {
                JsonElement v = source;
                for (String key : e.getValue().getAsString().split("\\.")) {
                    v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(key) : null;
                }
                r.add(e.getKey(), v == null ? JsonNull.INSTANCE : v.deepCopy());
            }
        }
        // "attach": {"stop": ["p09_clinic_stops", "visit_id"]} answers in the field the last record of that
        // collection whose field (the second name) equals the answered record's (a third name "all": the list of them,
        // "count": their number; a field "a.b": field b of the object in field a); a second element {"field": "other"
        // or "=literal"}: those whose fields each equal the answered record's field "other", or the literal
        if (route.spec.has("attach")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("attach").entrySet()) {
                JsonArray a = e.getValue().getAsJsonArray(), all = new JsonArray();
                JsonObject keys = new JsonObject();
                if (a.get(1).isJsonObject()) keys = a.get(1).getAsJsonObject();
                else keys.addProperty(a.get(1).getAsString(), a.get(1).getAsString());
                for (JsonObject o : collection(a.get(0).getAsString())) {
                    boolean hit = true;
                    for (Map.Entry<String, JsonElement> k : keys.entrySet()) {
                        String v = k.getValue().getAsString();
                        hit &= java.util.Objects.equals(text(o, k.getKey()), v.startsWith("=") ? v.substring(1) : text(r, v));
                    }
                    if (hit) {
                        all.add(o.deepCopy());
                    }
                }
                if (a.size() > 2) {
                    put(r, e.getKey(), "count".equals(a.get(2).getAsString()) ? new com.google.gson.JsonPrimitive(String.valueOf(all.size())) : all);
                } else if (all.size() > 0) {
                    put(r, e.getKey(), all.get(all.size() - 1));
                }
            }
        }
        // "first": {"team_member": {"doctor_nurse_id": "@doctor_id"}} puts the objects of that list field that match first
        if (route.spec.has("first")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("first").entrySet()) {
                Map<String, String> match = sources(e.getValue().getAsJsonObject());
                if (r.has(e.getKey()) && r.get(e.getKey()).isJsonArray()) {
                    JsonArray first = new JsonArray(), rest = new JsonArray();
                    for (JsonElement item : r.getAsJsonArray(e.getKey())) {
                        (item.isJsonObject() && matches(item.getAsJsonObject(), match) ? first : rest).add(item);
                    }
                    first.addAll(rest);
                    r.add(e.getKey(), first);
                }
            }
        }
        // "days": a week grid from this week's Monday (see BackendServer)
        if (route.spec.has("days")) {
            JsonObject d = route.spec.getAsJsonObject("days");
            java.time.LocalDate today = java.time.LocalDate.now();
            JsonArray days = new JsonArray();
            for (int i = 0; i < d.get("count").getAsInt(); i++) {
                java.time.LocalDate day = monday().plusDays(i);
                String time = String.valueOf(day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
                JsonObject slots = new JsonObject();
                for (Map.Entry<String, JsonElement> s : d.getAsJsonObject("slots").entrySet()) {
                    JsonObject slot = d.getAsJsonObject("empty").deepCopy();
                    for (JsonObject o : collection(text(d, "records"))) {
                        if (java.util.Objects.equals(text(o, text(d, "key")), text(r, text(d, "key")))
                                && time.equals(text(o, text(d, "time"))) && s.getKey().equals(text(o, text(d, "slot")))) {
                            for (JsonElement c : d.getAsJsonArray("copy")) {
                                if (o.has(c.getAsString())) {
                                    slot.add(c.getAsString(), o.get(c.getAsString()).deepCopy());
                                }
                            }
                        }
                    }
                    slots.add(s.getValue().getAsString(), slot);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("time", time);
                entry.addProperty("is_day", day.equals(today) ? 1 : 0);
                entry.add(text(d, "in"), slots);
                days.add(entry);
            }
            r.add(text(d, "field"), days);
        }
        if (route.spec.has("hide")) {
            for (JsonElement e : route.spec.getAsJsonArray("hide")) {
                r.remove(e.getAsString());
            }
        }
        // "epoch": fields kept as "yyyy-MM-dd HH:mm" text that this route answers as epoch seconds
        if (route.spec.has("epoch")) {
            for (JsonElement e : route.spec.getAsJsonArray("epoch")) {
                String f = e.getAsString();
                if (r.has(f) && text(r, f, "").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                    r.addProperty(f, java.time.LocalDateTime.parse(text(r, f, "").replace(' ', 'T'))
                            .atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
                }
            }
        }
        // "date": fields kept as epoch seconds that this route answers as "yyyy-MM-dd HH:mm" text
        if (route.spec.has("date")) {
            for (JsonElement e : route.spec.getAsJsonArray("date")) {
                String f = e.getAsString();
                if (r.has(f) && text(r, f, "").matches("\\d{9,10}")) {
                    r.addProperty(f, java.time.Instant.ofEpochSecond(Long.parseLong(text(r, f, ""))).atZone(java.time.ZoneId.systemDefault())
                            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                }
            }
        }
        // "plain": fields holding a JSON array (or its text) that this route answers as its items joined by ","
        if (route.spec.has("plain")) {
            for (JsonElement e : route.spec.getAsJsonArray("plain")) {
                String f = e.getAsString();
                if (r.has(f) && text(r, f, "").startsWith("[")) {
                    List<String> items = new ArrayList<>();
                    JsonParser.parseString(text(r, f, "")).getAsJsonArray().forEach(i -> items.add(i.getAsString()));
                    r.addProperty(f, String.join(",", items));
                }
            }
        }
        // "text": fields kept as JSON that this route answers as JSON text (a detail's text where the list gives the array)
        if (route.spec.has("text")) {
            for (JsonElement e : route.spec.getAsJsonArray("text")) {
                if (r.has(e.getAsString()) && !r.get(e.getAsString()).isJsonPrimitive()) {
                    r.addProperty(e.getAsString(), r.get(e.getAsString()).toString());
                }
            }
        }
        return r;
    }

    /**
     * "count": {"field": ["collection", {"field": SOURCE}]} answers in the field (of a get's record, of a
     * wrapped list's data) the number of that collection's records that match, the sources as in match
     * (of the request answered; one that gives nothing filters nothing); "a.b" is field b of the object in a,
     * "a.N.b" field b of the N-th object of the list in a. A third element, {"field": SOURCE}, answers instead
     * the share in percent (one decimal) that the matching records are of those that match it; "sum:field" the sum
     * of that field over the matching records (two places); "all" the list of the matching records. A field
     * given [from, to] (sources) keeps the records whose number lies between them, as "range" does.
     */
    private JsonObject count(Route route, JsonObject into) {
        if (route.spec.has("count")) {
            for (Map.Entry<String, JsonElement> e : route.spec.getAsJsonObject("count").entrySet()) {
                JsonArray c = e.getValue().getAsJsonArray();
                String field = c.size() > 2 && c.get(2).isJsonPrimitive() ? c.get(2).getAsString() : null;
                if ("all".equals(field)) { // the matching records themselves, e.g. the tags a doctor has not chosen
                    JsonArray all = new JsonArray();
                    Map<String, String> match = sources(c.get(1).getAsJsonObject());
                    for (JsonObject r : collection(c.get(0).getAsString())) {
                        if (matches(r, match)) {
                            all.add(r.deepCopy());
                        }
                    }
                    put(into, e.getKey(), all);
                    continue;
                }
                int n = counted(c, 1, field != null && field.startsWith("sum:") ? null : field);
                String answer = String.valueOf(n);
                if (field != null && field.startsWith("sum:")) {
                    answer = summed(c, field.substring(4));
                } else if (c.size() > 2 && c.get(2).isJsonObject()) {
                    int of = counted(c, 2, null);
                    answer = String.valueOf(of == 0 ? 0 : Math.round(n * 1000.0 / of) / 10.0);
                }
                put(into, e.getKey(), new com.google.gson.JsonPrimitive(answer));
            }
        }
        return into;
    }

    /** The number of records of the count's collection (element 0) that its match at element i matches (none given: all); with a field, of their distinct values of it. */
    private int counted(JsonArray c, int i, String field) {
        JsonObject spec = c.size() > i ? c.get(i).getAsJsonObject() : new JsonObject();
        Map<String, String> match = sources(spec);
        Map<String, String[]> range = ranges(spec);
        int n = 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject r : collection(c.get(0).getAsString())) {
            n += matches(r, match) && within(r, range) && (field == null || seen.add(text(r, field, ""))) ? 1 : 0;
        }
        return n;
    }

    /** The sum, to two places, of the field over the records of the count's collection (element 0) that its match (element 1) matches. */
    private String summed(JsonArray c, String field) {
        Map<String, String> match = sources(c.get(1).getAsJsonObject());
        Map<String, String[]> range = ranges(c.get(1).getAsJsonObject());
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject r : collection(c.get(0).getAsString())) {
            if (matches(r, match) && within(r, range)) {
                total = total.add(new java.math.BigDecimal(text(r, field, "0")));
            }
        }
        return total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A match of sources resolved for the request answered (a source that gives nothing filters nothing). */
    private Map<String, String> sources(JsonObject spec) {
        Map<String, String> match = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> m : spec.entrySet()) {
            String v = m.getValue().isJsonArray() ? null : resolve(m.getValue().getAsString(), asked, asker);
            if (v != null) {
                match.put(m.getKey(), v);
            }
        }
        return match;
    }

    /** The ranges of a count's match: a field given [from, to] (sources) keeps the records whose number lies between them, as "range" does. */
    private Map<String, String[]> ranges(JsonObject spec) {
        Map<String, String[]> range = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> m : spec.entrySet()) {
            if (m.getValue().isJsonArray()) {
                JsonArray ends = m.getValue().getAsJsonArray();
                range.put(m.getKey(), new String[] {resolve(ends.get(0).getAsString(), asked, asker), resolve(ends.get(1).getAsString(), asked, asker)});
            }
        }
        return range;
    }

    /** A value source: "param", "@field" of the logged-in doctor, "@now", "@date", "=literal", "days:a:b", "begun:a", or "a|b" (the first that gives a value). */
    private static String resolve(String source, Map<String, String> p, JsonObject user) {
        for (String s : source.split("\\|")) {
            String v;
            if (s.equals("@now")) {
                v = String.valueOf(now());
            } else if (s.equals("@date")) { // today's date, yyyy-MM-dd
                v = java.time.LocalDate.now().toString();
            } else if (s.startsWith("@")) {
                v = user == null ? null : text(user, s.substring(1));
            } else if (s.startsWith("=")) {
                v = s.substring(1);
            } else if (s.startsWith("count:")) { // count:A the number of ids in param A
                v = p.get(s.substring(6)) == null ? null : String.valueOf(ids(p.get(s.substring(6))).length);
            } else if (s.startsWith("sum:") || s.startsWith("list:")) { // sum:A:x*y, list:A:x over the JSON list in param A
                v = items(s.substring(s.indexOf(':') + 1).split(":"), p, s.startsWith("sum:"));
            } else if (s.startsWith("minus:")) { // minus:A:B*N the number in param A less that in B times N
                String[] abn = s.substring(6).split("[:*]");
                try {
                    v = String.valueOf(Long.parseLong(p.get(abn[0])) - Long.parseLong(p.get(abn[1])) * Long.parseLong(abn[2]));
                } catch (RuntimeException noNumbers) {
                    v = null;
                }
            } else if (s.startsWith("div:")) { // div:A:N the number in param A divided by N, to two places
                String[] an = s.substring(4).split(":");
                try {
                    v = new java.math.BigDecimal(p.get(an[0])).divide(new java.math.BigDecimal(an[1]), 2, java.math.RoundingMode.HALF_UP).toPlainString();
                } catch (RuntimeException noNumber) {
                    v = null;
                }
            } else if (s.startsWith("begun:")) { // begun:A "1" when the epoch seconds in param A have come, else "0"
                try {
                    v = Long.parseLong(p.get(s.substring(6))) <= now() ? "1" : "0";
                } catch (RuntimeException noNumber) {
                    v = null;
                }
            } else if (s.startsWith("days:")) { // days:A:B the days from the date (yyyy-MM-dd) in param A to that in B
                String[] ab = s.substring(5).split(":");
                try {
                    v = String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(p.get(ab[0])), java.time.LocalDate.parse(p.get(ab[1]))));
                } catch (RuntimeException noDates) {
                    v = null;
                }
            } else {
                v = p.get(s);
            }
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** sum: the sum of the items' x times y, to two places; list: the JSON text of the items' x values (null: no JSON list). */
    private static String items(String[] a, Map<String, String> p, boolean sum) {
        try {
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            JsonArray values = new JsonArray();
            for (JsonElement item : JsonParser.parseString(p.get(a[0])).getAsJsonArray()) {
                java.math.BigDecimal term = java.math.BigDecimal.ONE;
                for (String f : a[1].split("\\*")) {
                    JsonElement x = item.getAsJsonObject().get(f);
                    values.add(x);
                    term = sum ? term.multiply(new java.math.BigDecimal(x.getAsString())) : term;
                }
                total = total.add(term);
            }
            return sum ? total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() : values.toString();
        } catch (RuntimeException noList) {
            return null;
        }
    }

    private List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static boolean within(JsonObject r, Map<String, String[]> range) {
        for (Map.Entry<String, String[]> e : range.entrySet()) {
            double v = Double.parseDouble(text(r, e.getKey(), "0"));
            String from = e.getValue()[0], to = e.getValue()[1];
            if (from != null && !from.isEmpty() && v < bound(from, 0)
                    || to != null && !to.isEmpty() && v > bound(to, 1)) {
                return false;
            }
        }
        return true;
    }

    /** A range end: a number, or a date yyyy-MM-dd as the epoch seconds of its start (day 0) or of its end (day 1). */
    private static double bound(String end, int day) {
        if (!end.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Double.parseDouble(end);
        }
        return java.time.LocalDate.parse(end).plusDays(day).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() - day;
    }

    private static boolean matches(JsonObject r, Map<String, String> match) {
        for (Map.Entry<String, String> e : match.entrySet()) {
            // "a.b": field b of the object in field a (one of several orders a record holds)
            int dot = e.getKey().indexOf('.');
            if (dot > 0 && !r.has(e.getKey())) {
                JsonElement in = r.get(e.getKey().substring(0, dot));
                if (in == null || !in.isJsonObject() || !matches(in.getAsJsonObject(), Collections.singletonMap(e.getKey().substring(dot + 1), e.getValue()))) {
                    return false;
                }
                continue;
            }
            if (!e.getValue().equals(text(r, e.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JsonObject r, Map<String, String> like) {
        for (Map.Entry<String, String> e : like.entrySet()) {
            String v = text(r, e.getKey());
            if (v == null || !v.contains(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** The ids that a param joins with "," (a JSON array's text too: ["1","2"]), each without the role the program tags it with ("20001_2"). */
    private static String[] ids(String value) {
        return (value == null ? "" : value.replaceAll("[\\[\\]\" ]|_\\d+", "")).split(",");
    }

    /** The items of a list param: a JSON array's elements, else the ids it joins with ",". */
    private static JsonArray items(String value) {
        if (value != null && value.trim().startsWith("[")) {
            return JsonParser.parseString(value).getAsJsonArray();
        }
        JsonArray items = new JsonArray();
        for (String id : ids(value)) {
            if (!id.isEmpty()) {
                items.add(id);
            }
        }
        return items;
    }

    private static JsonObject find(List<JsonObject> records, String field, String value) {
        for (JsonObject r : records) {
            if (value != null && value.equals(text(r, field))) {
                return r;
            }
        }
        return null;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject o, String field, String def) {
        String v = text(o, field);
        return v == null ? def : v;
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static int number(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** This week's Monday. */
    private static java.time.LocalDate monday() {
        java.time.LocalDate today = java.time.LocalDate.now();
        return today.minusDays(today.getDayOfWeek().getValue() - 1);
    }
}
