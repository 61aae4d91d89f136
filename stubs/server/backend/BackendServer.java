package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in of the program's backend, which can't be had here: a small local HTTP server that speaks
 * the program's protocol, with JDK's HttpServer and Gson.
 *
 * <p><b>Start.</b> {@code mvn -q test-compile exec:java -Dexec.mainClass=backend.BackendServer
 * -Dexec.classpathScope=test} (runs until stopped), or from Java: {@link #start()} / {@link #stop()}
 * (both idempotent), {@link #store()} to read its records, logins and SMS codes.
 *
 * <p><b>Addresses.</b> The settings of ApiUrls and ApiPaths, read under the same names with the same
 * defaults: ms.server (http://127.0.0.1:18080/), ms.server.live/forum/cdit/dps (default ms.server),
 * ms.server.des (127.0.0.2), ms.server.service (.3), ms.server.legacy (.4), ms.server.paths (.5, and
 * ms.server.art/v/ask), ms.server.both (.6), ms.server.basic (.7), ms.server.extended (.8),
 * ms.server.proxy (.9), ms.h5 (127.0.1.1), all on port 18080, and the interceptors' host lists
 * ms.hosts.NAME. One HttpServer is bound per distinct host:port; each takes the sign schemes of the
 * interceptors whose host tests take its host (see Protocol). ms.h5 answers plain pages, and a
 * picture's address (an image's extension) a plain placeholder picture.
 *
 * <p><b>Signs.</b> A GET or form POST/PUT must carry a sign of one of its host's schemes, in the
 * plain parameters or packed in `data` (DES hosts); multipart bodies may carry one of the program's
 * own multipart signs; bodies that no interceptor signs (JSON, unsigned multipart) pass unsigned.
 * Answers of the DES hosts are packed as their interceptors unpack them.
 *
 * <p><b>Envelope and codes</b> ({code, msg, data}, HTTP 200): 200 success; 400 bad or missing sign,
 * unknown account, wrong password, wrong or expired SMS code, missing parameter, no such record;
 * 401 SMS login of a mobile with no account (LoginHelper.loginWithSmsCode handles it); 1403 a
 * non-public route without a live login: user_access_token missing (when the interceptor would send
 * it), unknown or expired (NetworkRequests.handleResponseCode logs out); 500 a fault of the stand-in.
 * A path with no route gets HTTP 404.
 *
 * <p><b>Data</b>: the folder stubs/server/data (setting ms.backend.data), read at start; writes stay
 * in memory until stop. Every {@code routes*.json} holds routes (one file per part is welcome);
 * every other {@code NAME.json} is the collection NAME: an array of records (JSON objects; values
 * compared as text). Seeds and routes name the pages host (a download, a guide's PDF, an ad's or a
 * case's picture) by its default address http://127.0.1.1:18080/, which the Store rewrites at load
 * to the ms.h5 setting, so they reach the stand-in on whatever address it runs. A seed value
 * "@today+N HH:mm" or "@monday+N HH:mm" (N and the time optional) is read at load as the epoch
 * seconds of that time N days from today or from this week's Monday (as text), for the records that a
 * calendar or week grid from today must show (fixed times that only must not pass sit far ahead,
 * e.g. 2099). doctors.json holds the accounts: mobile, password (as LoginHelper sends it:
 * md5("PASSWORD_SALT" + md5(raw)); the seeded accounts' raw password is 123456) and the login info
 * fields of LoginInfoBean; login answers a copy with loginkey, loginkey_expire (now + setting
 * ms.backend.login.ttl seconds, default 30 days) and login_token added.
 *
 * <p><b>A route</b> is a JSON object:
 * <pre>
 *   "path":       "/v1/foo/list"   the program's path; "{name}" segments become parameters
 *   "method":     "GET"            optional, else any method
 *   "when":       "live_id"        the route answers only requests that give this parameter (else the
 *                                  next route of the path does); "type=2": only those giving that value
 *   "action":     list | get | add | update | delete | append | remove | order | login | sendcode | verifycode
 *                                  (default get)
 *   "collection": "foo"            the records it works on (login/verifycode: default doctors)
 *   "public":     true             needs no login (else user_access_token must be a live loginkey)
 *   "match":      {"field": SOURCE}  records whose field equals the value; list skips a match whose
 *                                  source gives nothing, get/update/delete refuse it (400);
 *                                  SOURCE is "param", "@field" (of the logged-in doctor, e.g.
 *                                  "@doctor_id"), "@now", "@date" (today, yyyy-MM-dd), "=literal", "days:a:b" (days from the date
 *                                  yyyy-MM-dd in param a to that in b), "count:a" (the number of ids
 *                                  in param a), "sum:a:x*y" (the sum over the JSON list in param a
 *                                  of its items' x times y, to two places, e.g. a price from the
 *                                  drugs), "list:a:x" (the JSON list of its items' x), "minus:a:b*N"
 *                                  (the number in param a less that in b times N, e.g. a time some days
 *                                  before another), "div:a:N" (the number in param a divided by N, to two
 *                                  places, e.g. yuan from the fen the program sends), "begun:a" ("1" when the epoch seconds in
 *                                  param a have come, else "0", e.g. a stop in effect from its first day), or "a|b" (first with a value);
 *                                  a field "a.b" is field b of the object in field a
 *   "page", "size": param names for list paging (default "page", "pagesize"; no size = all);
 *   "pagesize":   default page size; "sort": "field" or "-field" (numbers compare as numbers), or a
 *                                  list of them, ["-top", "-lastMsgTime"]: each next key orders the ties
 *   "wrap":       "list"           list data as {"list": [...], "total": n} ("total" renames total)
 *   "pageinfo":   {"currentpage": "page", "totalpage": "pages", "pagesize": "size"}  wrapped list
 *                                  data also names the page asked for, the page count, the page size
 *   "extra":      {"field": value}  fixed fields beside the wrapped list
 *   "count":      {"pool_num": ["p04_pool_orders", {"is_lock": "=0"}]}  get (its record or "else") and a
 *                                  wrapped list also answer in the field the number of that collection's
 *                                  records that match (sources as in match; one that gives nothing filters nothing);
 *                                  "a.N.b": field b of the N-th object (from 0) of the list in field a; a third element,
 *                                  ["p11_votes", {"vote_res": "=[0]"}, {"post_id": "id"}], answers the share in percent
 *                                  (one decimal) that the records matching the second are of those matching the third;
 *                                  a third element that is a field name, [..., {...}, "patient_id"], answers the
 *                                  number of distinct values of that field among the matching records, and
 *                                  "sum:field", [..., {...}, "sum:reward_amount"], the sum of that field over them
 *                                  (two places), and "all" the list of them (a doctor's tags not chosen); a field
 *                                  given [from, to] (sources) counts the records whose number lies between them,
 *                                  as in "range" (["@date", "@date"]: today's, e.g. a day's answers)
 *   "all":        {"field": "0"}   a match, like or among value that filters nothing (a list's "all" tab)
 *   "like":       {"field": SOURCE}  list/get keep records whose field contains the value (a source
 *                                  that gives nothing filters nothing), for the search screens
 *   "among":      {"skid": "list:keshi_json:skid"}  list/get keep records whose field is one of the ids
 *                                  the source gives ("1,2", or a JSON list's text; none filters nothing),
 *                                  e.g. the departments a filter popup sends; ["p12_disease_tags", {"mine": "=1"}, "tag_id"]:
 *                                  that field of the records of that collection that match (sources as in match;
 *                                  none: no record), e.g. the titles of a doctor's chosen diseases
 *   "range":      {"field": ["from", "to"]}  list/get keep records whose number field lies between
 *                                  the two params (a param that gives nothing leaves that side open;
 *                                  a date yyyy-MM-dd: from that day's start to its end, in epoch seconds)
 *   "also":       {route without path}  a second action the same request runs first (on another
 *                                  collection: one order shown in two lists), or a list of them; their
 *                                  answers are dropped; its "pass": ["invite_id"] hands those fields of the
 *                                  record it answers to the later actions as parameters (one new id in two
 *                                  collections, e.g. an invitation and the inviter's log of it)
 *   "fields":     ["a", "b"]       which request parameters add/update write (default: all but the
 *                                  common sign fields and paging); add also writes the match values,
 *                                  "defaults" {"field": value or SOURCE} and a new "id" (field named
 *                                  by "id") if absent
 *   "join":       {"hospital": ["hospitals", "id", "hospital_id"]}  add also writes into the field a
 *                                  copy of the record of that collection whose key is the param's value
 *                                  (field "*": that record's fields that the new record lacks, its new id
 *                                  written first; a fourth name, e.g. ["p09_team_details", "owner_id",
 *                                  "invite_doctor_id", "team_id"]: only that field of the record;
 *                                  a field or fourth name "a.b": field b of the object in field a)
 *                                  (a param holding a list of ids, "1,2" or ["1","2"]: the first one's)
 *   "items":      "disease_data"   add adds (or, with upsert, updates) once per item of the list that param
 *                                  holds (a JSON array, or ids joined by ","), as if the request gave that
 *                                  item alone in it (an object item's fields as parameters too); answers the last
 *   "each":       {"to_realnames": ["p08_patients", "uid", "to_ids", "realname"]}  add also writes into
 *                                  the field the list of that field of the records of that collection
 *                                  whose key is one of the param's ids (an id's role tag dropped:
 *                                  "20001_2" is 20001)
 *   "json":       ["medicines"]    fields (written from parameters or "set") that carry JSON text,
 *                                  which add/update write as JSON
 *   "set":        {"field": SOURCE}  add/update also write these (SOURCE as in match; "@field" of
 *                                  the logged-in doctor, in "defaults" too), e.g. a renamed parameter
 *                                  or a literal; "@id" (add): the new record's id, under a second name;
 *                                  a key "a.b" writes field b of the object in field a (add: after "join");
 *                                  "since:field" (update): the seconds from the record's field
 *                                  (epoch seconds, as "@now" wrote it) to now, e.g. a duration
 *   "else":       {...}            data that get answers (code 200) when nothing matches
 *   "upsert":     true             update adds when nothing matches; add updates the record that
 *                                  all its match values (all given) match
 *   "in", "item": "team_member", {"field": SOURCE}  delete removes, instead of the matched records,
 *                                  the elements of their list field "in" whose fields match "item"
 *   "ids":        {"list": "friend_ids"}  append/remove: the matched records' list field gains (once
 *                                  each) or loses the ids that the param joins with ","
 *                                  order: each matched record whose "id" the param names gets its
 *                                  place there (from 1) in the field, e.g. {"sort": "sort_string"}
 *   "sms":        true             mobile and code must match an SMS code it sent (used up then);
 *                                  here and in sendcode, no mobile given: the logged-in doctor's
 *   "deny":       {"code": 20011, "collection": "p03_blacklist", "match": {"doctor_id": "@doctor_id"}}
 *                                  answers that code (no data) when a record of the collection matches
 *                                  (sources as in match), e.g. a blacklisted doctor's restricted calls
 *   "reply":      record | null | [] | {}   data of add/update/delete/append/remove/order (default record; delete null)
 *                                  and of a sent code (default null); "count:field": the number that the route's "count"
 *                                  gives in that field (a content's comment count once one is added)
 *   "msg":        "收藏成功"         the message of that answer (default "success"), which a screen may toast
 *   "hide":       ["password"]     fields left out of the answer
 *   "as":         {"title": "post.title"}  answer fields read from other fields of the record ("a.b":
 *                                  field b of the object in field a), a record shown in another list's shape
 *   "values":     "word"           list answers the values of this field instead of the records
 *   "attach":     {"stop": ["p09_clinic_stops", "visit_id"]}  list/get answer in the field the last record
 *                                  of that collection whose field (second name) is the answered record's
 *                                  (a third name "all": the list of all of them, e.g. a team's members;
 *                                  "count": their number, e.g. a team's member count; a field "a.b":
 *                                  field b of the object in field a); the second element may instead be
 *                                  {"doctor_id": "chief_doctor_id", "is_read": "=0"}: the records whose fields
 *                                  each equal the answered record's field of that name, or the literal after
 *                                  "=" (e.g. a message type's unread count, a team's patients)
 *   "first":      {"team_member": {"doctor_nurse_id": "@doctor_id"}}  list/get answer the objects of that
 *                                  list field that match (sources as in match) first, the others after them
 *                                  in their order (the viewer's own row first, where the program reads it)
 *   "days":       {"field": "scheduling", "count": 14, "in": "scheduling", "records": "p09_scheduling_records",
 *                  "key": "visit_id", "time": "stime", "slot": "noon", "slots": {"1": "morning", ...},
 *                  "copy": ["form", ...], "empty": {...}}  list/get answer in the field one entry a day
 *                                  for count days from this week's Monday: {"time": the day's start in
 *                                  epoch seconds, "is_day": 1 today else 0, IN: {each slot's name: "empty"
 *                                  with the "copy" fields of the record of "records" whose key is the
 *                                  answered record's, whose time is that day and whose slot is that one}}
 *   "epoch":      ["live_start_time"]  fields kept as "yyyy-MM-dd HH:mm" text that the route answers
 *                                  as epoch seconds (a detail's number where the list gives the text)
 *   "date":       ["update_time"]  fields kept as epoch seconds that the route answers as
 *                                  "yyyy-MM-dd HH:mm" text (a list's date that the program shows as it comes)
 *   "plain":      ["initial_diagnosis"]  fields holding a JSON array (or its text) that the route
 *                                  answers as its items joined by "," (a name the program shows as it comes)
 *   "text":       ["diagnosis_json"]  fields kept as JSON that the route answers as JSON text (a
 *                                  detail's text where the list gives the array)
 * </pre>
 */
public final class BackendServer {

    /** One bound address and the schemes of the hosts on it. */
    private static final class Site {
        final String host;
        final int port;
        final List<Protocol.Scheme> schemes = new ArrayList<>();
        boolean pages;

        Site(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }

    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService executor;
    private static Store store;

    private BackendServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /** Binds every address and loads the data; does nothing if already started. */
    public static synchronized void start() throws IOException {
        if (store != null) {
            return;
        }
        Path data = Paths.get(System.getProperty("ms.backend.data", "stubs/server/data"));
        if (!Files.isDirectory(data)) {
            throw new IOException("no data folder " + data.toAbsolutePath() + " (run from the project folder or set ms.backend.data)");
        }
        store = Store.load(data);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        try {
            for (Site site : sites()) {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(site.host), site.port), 0);
                server.createContext("/", exchange -> handle(exchange, site, data));
                server.setExecutor(executor);
                server.start();
                servers.add(server);
                System.out.println("[backend] listening on http://" + site.host + ":" + site.port + "/ " + site.schemes
                        + (site.pages ? " pages" : ""));
            }
        } catch (IOException e) {
            stop();
            throw new IOException("cannot bind the stand-in's addresses (another one running?): " + e, e);
        }
    }

    /** Closes every address and forgets the data; does nothing if not started. */
    public static synchronized void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        store = null;
    }

    /** The running stand-in's records, logins and SMS codes; null if not started. */
    public static synchronized Store store() {
        return store;
    }

    // ---- addresses, as ApiUrls and ApiPaths read them ----

    private static String setting(String name, String def) {
        return System.getProperty(name, def);
    }

    private static List<String> hosts(String name, String defUrl) {
        String value = System.getProperty("ms.hosts." + name);
        if (value == null) {
            return Collections.singletonList(URI.create(defUrl).getHost());
        }
        List<String> list = new ArrayList<>();
        for (String host : value.split(",")) {
            if (!host.trim().isEmpty()) {
                list.add(host.trim());
            }
        }
        return list;
    }

    private static Predicate<String> inLists(String... nameAndUrl) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < nameAndUrl.length; i += 2) {
            all.addAll(hosts(nameAndUrl[i], nameAndUrl[i + 1]));
        }
        return all::contains;
    }

    private static List<Site> sites() {
        String ihs = setting("ms.server", "http://127.0.0.1:18080/");
        String live = setting("ms.server.live", ihs);
        String forum = setting("ms.server.forum", ihs);
        String cdit = setting("ms.server.cdit", ihs);
        String dps = setting("ms.server.dps", ihs);
        String des = setting("ms.server.des", "http://127.0.0.2:18080/");
        String service = setting("ms.server.service", "http://127.0.0.3:18080/");
        String legacy = setting("ms.server.legacy", "http://127.0.0.4:18080/");
        String paths = setting("ms.server.paths", "http://127.0.0.5:18080/");
        String both = setting("ms.server.both", "http://127.0.0.6:18080/");
        String basic = setting("ms.server.basic", "http://127.0.0.7:18080/");
        String extended = setting("ms.server.extended", "http://127.0.0.8:18080/");
        String proxy = setting("ms.server.proxy", "http://127.0.0.9:18080/");
        String art = setting("ms.server.art", paths);
        String v = setting("ms.server.v", paths);
        String ask = setting("ms.server.ask", paths);
        String h5 = setting("ms.h5", "http://127.0.1.1:18080/");

        // the host tests of the interceptors, in ApiClient's order
        Map<Protocol.Scheme, Predicate<String>> tests = new LinkedHashMap<>();
        tests.put(Protocol.PATHS, h -> art.contains(h) || v.contains(h) || ask.contains(h));
        tests.put(Protocol.GENERIC, inLists("signedHostsA", ihs, "signedHostsB", both, "signedHostsC", ihs,
                "signedHostsD", ihs, "signedHostsE", ihs, "signedHostsF", ihs, "signedHostsG", ihs, "signedHostsH", ihs,
                "signedHostsI", ihs).or(h -> cdit.contains(h) || forum.contains(h) || live.contains(h) || dps.contains(h)));
        tests.put(Protocol.SERVICE, inLists("signedHostsJ", service));
        tests.put(Protocol.BASIC, inLists("basicSignedHosts", basic));
        tests.put(Protocol.DES, inLists("signedHosts", des, "signedHostsB", both, "signedFormHosts", des,
                "signedQueryHosts", des));
        tests.put(Protocol.EXTENDED, inLists("extendedSignedHosts", extended));
        tests.put(Protocol.LEGACY, inLists("legacySignedHosts", legacy));
        tests.put(Protocol.PROXY, inLists("proxySignedHosts", proxy));

        Map<String, Site> sites = new LinkedHashMap<>();
        for (String url : new String[]{ihs, live, forum, cdit, dps, des, service, legacy, paths, art, v, ask, both,
                basic, extended, proxy, h5}) {
            URI uri = URI.create(url);
            int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
            Site site = sites.computeIfAbsent(uri.getHost() + ":" + port, k -> new Site(uri.getHost(), port));
            if (url == h5) {
                site.pages = true;
            }
        }
        for (Site site : sites.values()) {
            for (Map.Entry<Protocol.Scheme, Predicate<String>> t : tests.entrySet()) {
                if (t.getValue().test(site.host)) {
                    site.schemes.add(t.getKey());
                }
            }
        }
        return new ArrayList<>(sites.values());
    }

    // ---- requests ----

    private static void handle(HttpExchange exchange, Site site, Path data) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            List<String[]> plain = new ArrayList<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), plain);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            byte[] body = readAll(exchange.getRequestBody());
            boolean form = type.startsWith("application/x-www-form-urlencoded");
            boolean multipart = type.startsWith("multipart/");
            if (form) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), plain);
            } else if (multipart) {
                parseMultipart(body, type, exchange.getRequestHeaders().getFirst("Content-Type"), plain);
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        plain.add(new String[]{e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
                                : e.getValue().isJsonNull() ? "" : e.getValue().toString()});
                    }
                }
            }
            // a GET or a form is what the interceptors sign; other bodies they leave as they are
            boolean signable = method.equalsIgnoreCase("GET") || (form && (method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT")));

            Map<String, String> pathParams = new LinkedHashMap<>();
            Store current = store();
            Store.Route route = current == null ? null : current.route(method, path, pathParams);
            if (route == null) {
                if (site.pages && method.equalsIgnoreCase("GET")) {
                    page(exchange, data, path);
                } else {
                    System.out.println("[backend] " + method + " " + site.host + path + " -> no route");
                    send(exchange, 404, Store.envelope(404, "no route for " + path, null).toString());
                }
                return;
            }

            Verified v = verify(site, plain, signable, multipart);
            JsonObject answer;
            if (v.error != null) {
                answer = Store.envelope(400, v.error, null);
            } else {
                Store.Route answering = current.route(method, path, pathParams, v.params);
                route = answering != null ? answering : route;
                v.params.putAll(pathParams);
                answer = current.answer(route, new Store.Request(method, path, v.params, v.signedBy));
            }
            System.out.println("[backend] " + method + " " + site.host + path + " -> " + answer.get("code")
                    + " " + answer.get("msg").getAsString());
            Protocol.Scheme packer = site.schemes.contains(Protocol.DES) ? Protocol.DES
                    : v.packedBy == Protocol.LEGACY ? Protocol.LEGACY : null;
            if (packer != null) {
                answer.addProperty("data", Protocol.pack(answer.get("data").toString(), packer.desKey));
            }
            send(exchange, 200, answer.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 200, Store.envelope(500, "服务器内部错误: " + e, null).toString());
        }
    }

    private static final class Verified {
        String error;
        Map<String, String> params = new LinkedHashMap<>();
        Protocol.Scheme signedBy;
        Protocol.Scheme packedBy;
    }

    /**
     * Checks the sign of the plain parameters and, on a DES host, of the packed `data`; gives the
     * parameters (packed ones over plain ones, sign and data left out).
     */
    private static Verified verify(Site site, List<String[]> plain, boolean signable, boolean multipart) {
        Verified v = new Verified();
        boolean desHost = false;
        for (Protocol.Scheme s : site.schemes) {
            desHost |= s.packed();
        }
        Map<String, String> outer = new LinkedHashMap<>();
        String data = null;
        for (String[] pair : plain) {
            if (desHost && pair[0].equals("data")) {
                data = pair[1];
            } else {
                outer.put(pair[0], pair[1]);
            }
        }
        Map<String, String> inner = null;
        if (data != null) {
            for (Protocol.Scheme s : site.schemes) {
                if (!s.packed()) {
                    continue;
                }
                Map<String, String> fields;
                try {
                    fields = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Protocol.unpack(data, s.desKey)).getAsJsonObject().entrySet()) {
                        fields.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                    }
                } catch (Exception e) {
                    continue;
                }
                // On a host that GenericSignInterceptor signs first, the packed sign was made over its sign too.
                Map<String, String> signed = new LinkedHashMap<>(fields);
                signed.remove("sign");
                if (outer.containsKey("sign")) {
                    signed.put("sign", outer.get("sign"));
                }
                String sign = fields.get("sign");
                if (sign != null && s.appId.equals(fields.get("appid")) && sign.equals(Protocol.signAll(signed, s.key))) {
                    inner = fields;
                    v.packedBy = s;
                    v.signedBy = s;
                    break;
                }
            }
            if (inner == null) {
                v.error = "签名错误";
                return v;
            }
        }
        if (outer.containsKey("sign")) {
            Protocol.Scheme by = null;
            if (multipart) {
                // the program signs a multipart body itself (no interceptor touches it), some with an interceptor's key
                for (Protocol.Scheme s : Protocol.MULTIPART) {
                    if (Protocol.signedBy(outer, s)) {
                        by = s;
                        break;
                    }
                }
            }
            for (Protocol.Scheme s : site.schemes) {
                if (by == null && !s.packed() && Protocol.signedBy(outer, s)) {
                    by = s;
                    break;
                }
            }
            if (by == null) {
                v.error = "签名错误";
                return v;
            }
            if (v.signedBy == null) {
                v.signedBy = by;
            }
        } else if (inner == null && signable && !site.schemes.isEmpty()) {
            v.error = "缺少签名";
            return v;
        }
        v.params.putAll(outer);
        if (inner != null) {
            v.params.putAll(inner);
        }
        v.params.remove("sign");
        return v;
    }

    // ---- parsing ----

    private static void parseUrlEncoded(String raw, List<String[]> out) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.add(new String[]{URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8)});
        }
    }

    /** Text parts become parameters; file parts are taken and left out. */
    private static void parseMultipart(byte[] body, String lowerType, String type, List<String[]> out) {
        int b = lowerType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary));
        for (String part : parts) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find() || headers.contains("filename=")) {
                continue;
            }
            out.add(new String[]{name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)});
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * ms.h5: a picture's address (an image's extension, as a case's picture or an ad's) a plain placeholder
     * picture; else data/h5/PATH.html if there is one, else a plain page that names the path.
     */
    private static void page(HttpExchange exchange, Path data, String path) throws IOException {
        if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
            byte[] png = placeholderPicture();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        Path file = data.resolve("h5").resolve(path.replaceAll("^/+", "").replace("..", "") + ".html");
        String html = Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                + path + "</h3></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A 240 x 240 PNG of one light blue-grey (#B0BEC5), drawn here: no art is fetched. */
    private static byte[] placeholderPicture() throws IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) picture.setRGB(x, y, 0xB0BEC5);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
