// Stand-in for the app's backend, which can't be had: serves on loopback the endpoints the app's jobs call, from stub-seed.json.
package resplash.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The data the stand-in server holds: the seed (photos, categories, tags, artists, showcases, ranks,
 * videos, goods, config files) and the per-user state built up at run time (accounts, verification
 * codes, likes, bookmarks, follows, uploaded avatars, pay orders). Every method is synchronized, so
 * the server's worker threads see one consistent state.
 */
final class StubStore {

    /** One account; the password is kept as the app sends it (already hashed by the app). */
    static final class User {
        final String id;
        String email, password, type, uid, username, imageHead, comment, location, gender;
        boolean signedIn;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> collects = new LinkedHashSet<>();
        /** Keys "artist:<pix_id>" or "showcase:<id>", in follow order. */
        final Set<String> follows = new LinkedHashSet<>();

        User(String id) {
            this.id = id;
        }
    }

    final JsonObject seed;
    final Map<String, JsonObject> photos = new LinkedHashMap<>();
    final Map<Integer, String> tags = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> showcases = new LinkedHashMap<>();
    final Map<Integer, JsonObject> ranks = new LinkedHashMap<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final Map<String, JsonObject> videoCategories = new LinkedHashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    /** email -> {code, purpose}; purpose is the type the code was asked for ("register"/"forget"). */
    private final Map<String, String[]> codes = new HashMap<>();
    /** email -> the last code issued to it, used or not (for tests and the person running the server). */
    private final Map<String, String> issued = new HashMap<>();
    /** Uploaded avatars: served path -> image bytes. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Map<String, String>> orders = new ArrayList<>();
    private final Random random = new Random();
    /** The "random" order is fixed per server run, so its pages don't repeat or skip photos. */
    private final long randomOrderSeed = random.nextLong();

    StubStore() {
        try (Reader reader = new InputStreamReader(
                StubStore.class.getResourceAsStream("/stub-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub-seed.json missing from the class path", e);
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            tags.put(e.getAsJsonObject().get("tag_id").getAsInt(), str(e.getAsJsonObject(), "tag_translation"));
        }
        index("categories", "id", categories);
        for (JsonElement e : seed.getAsJsonArray("artists")) {
            artists.put(e.getAsJsonObject().get("pix_id").getAsInt(), e.getAsJsonObject());
        }
        index("photos", "id", photos);
        index("showcases", "id", showcases);
        for (JsonElement e : seed.getAsJsonArray("ranks")) {
            ranks.put(e.getAsJsonObject().get("rank_id").getAsInt(), e.getAsJsonObject());
        }
        index("videos", "id", videos);
        index("videoCategories", "id", videoCategories);
    }

    private void index(String key, String idField, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.put(str(e.getAsJsonObject(), idField), e.getAsJsonObject());
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static void add(JsonObject o, String field, int delta) {
        o.addProperty(field, Math.max(0, num(o, field) + delta));
    }

    // ---------------------------------------------------------------- photos

    private String tagNames(JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonElement t : p.getAsJsonArray("tags")) {
            names.add(tags.get(t.getAsInt()));
        }
        return String.join(" ", names);
    }

    /** The WallPhoto shape: field names as WallPhoto's @Json names. */
    synchronized JsonObject wallPhoto(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("path", str(p, "path"));
        o.addProperty("cover", str(p, "cover"));
        o.addProperty("large_cover", str(p, "large_cover"));
        o.addProperty("tag", tagNames(p));
        for (String f : new String[]{"width", "height", "size", "score_number", "collect_number",
                "download_number", "share_number"}) {
            o.addProperty(f, num(p, f));
        }
        o.addProperty("type", str(p, "type"));
        JsonObject artist = artists.get(num(p, "artist_id"));
        if (artist != null) {
            o.add("artist", artist(artist, false));
        }
        o.addProperty("vip", num(p, "vip"));
        return o;
    }

    synchronized JsonArray wallPhotos(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(p -> a.add(wallPhoto(p)));
        return a;
    }

    /** Photos matching the filter, in the given order ("new", "hot", "download", "collect", "random"). */
    synchronized List<JsonObject> photos(Predicate<JsonObject> filter, String order) {
        List<JsonObject> list = photos.values().stream().filter(filter).collect(Collectors.toList());
        sort(list, order);
        return list;
    }

    private void sort(List<JsonObject> list, String order) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject p) -> str(p, "created")).reversed();
        String o = order == null ? "" : order;
        switch (o) {
            case "hot":
                list.sort(Comparator.comparingInt((JsonObject p) -> num(p, "score_number")).reversed()
                        .thenComparing(Comparator.comparingInt((JsonObject p) -> num(p, "download_number")).reversed())
                        .thenComparing(newest));
                break;
            case "download":
                list.sort(Comparator.comparingInt((JsonObject p) -> num(p, "download_number")).reversed().thenComparing(newest));
                break;
            case "collect":
                list.sort(Comparator.comparingInt((JsonObject p) -> num(p, "collect_number")).reversed().thenComparing(newest));
                break;
            case "random":
                list.sort(Comparator.comparing((JsonObject p) -> str(p, "id")));
                Collections.shuffle(list, new Random(randomOrderSeed));
                break;
            default: // "new", "date_added", "latest" and no order: newest first
                list.sort(newest);
        }
    }

    static Predicate<JsonObject> ofType(String type) {
        return p -> type == null || type.isEmpty() || type.equals(str(p, "type"));
    }

    static Predicate<JsonObject> inCategory(String cid) {
        return p -> cid == null || cid.isEmpty() || cid.equals(str(p, "cid"));
    }

    static Predicate<JsonObject> byArtist(String artistId) {
        return p -> String.valueOf(num(p, "artist_id")).equals(artistId);
    }

    static Predicate<JsonObject> withTag(int tagId) {
        return p -> {
            for (JsonElement t : p.getAsJsonArray("tags")) {
                if (t.getAsInt() == tagId) return true;
            }
            return false;
        };
    }

    /** A photo matches a query through its tags, its category's name or its artist's name. */
    synchronized Predicate<JsonObject> matching(String query) {
        String q = query == null ? "" : query.trim().toLowerCase();
        return p -> {
            if (q.isEmpty()) return false;
            for (String name : tagNames(p).split(" ")) {
                if (!name.isEmpty() && (name.toLowerCase().contains(q) || q.contains(name.toLowerCase()))) return true;
            }
            JsonObject c = categories.get(str(p, "cid"));
            JsonObject a = artists.get(num(p, "artist_id"));
            return c != null && str(c, "name").toLowerCase().contains(q)
                    || a != null && str(a, "username").toLowerCase().contains(q);
        };
    }

    /** Photos of the same type sharing category, tags or artist with the given one, closest first. */
    synchronized List<JsonObject> similar(String photoId) {
        JsonObject x = photos.get(photoId);
        if (x == null) return new ArrayList<>();
        Set<Integer> xTags = new HashSet<>();
        x.getAsJsonArray("tags").forEach(t -> xTags.add(t.getAsInt()));
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject p : photos(ofType(str(x, "type")), "new")) {
            if (p == x) continue;
            int s = str(p, "cid").equals(str(x, "cid")) ? 2 : 0;
            if (num(p, "artist_id") == num(x, "artist_id")) s++;
            for (JsonElement t : p.getAsJsonArray("tags")) {
                if (xTags.contains(t.getAsInt())) s++;
            }
            if (s > 0) score.put(p, s);
        }
        List<JsonObject> list = new ArrayList<>(score.keySet());
        list.sort(Comparator.comparingInt((JsonObject p) -> score.get(p)).reversed()
                .thenComparing(Comparator.comparing((JsonObject p) -> str(p, "created")).reversed()));
        return list.size() > 12 ? new ArrayList<>(list.subList(0, 12)) : list;
    }

    synchronized List<JsonObject> rankPhotos(JsonObject rank) {
        return photos(ofType(str(rank, "type")), str(rank, "order"));
    }

    synchronized List<JsonObject> showcasePhotos(JsonObject showcase) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : showcase.getAsJsonArray("photos")) {
            JsonObject p = photos.get(id.getAsString());
            if (p != null) list.add(p);
        }
        return list;
    }

    // ---------------------------------------------------------------- artists, showcases

    /** The Artist shape; with photos, the artist's three newest photos come along. */
    synchronized JsonObject artist(JsonObject a, boolean withPhotos) {
        JsonObject o = new JsonObject();
        o.addProperty("pix_id", num(a, "pix_id"));
        o.addProperty("username", str(a, "username"));
        o.addProperty("image_head", str(a, "image_head"));
        o.addProperty("type", str(a, "type"));
        if (withPhotos) {
            List<JsonObject> own = photos(byArtist(String.valueOf(num(a, "pix_id"))), "new");
            JsonArray ps = new JsonArray();
            own.stream().limit(3).forEach(p -> {
                JsonObject w = wallPhoto(p);
                w.remove("artist");
                ps.add(w);
            });
            o.add("photos", ps);
        }
        return o;
    }

    synchronized int followers(String key) {
        int n = 0;
        for (User u : users.values()) {
            if (u.follows.contains(key)) n++;
        }
        return n;
    }

    /** The ArtistExtra shape, counted from the photos and follows held. */
    synchronized JsonObject artistExtra(JsonObject a) {
        int id = num(a, "pix_id");
        List<JsonObject> own = photos(byArtist(String.valueOf(id)), "new");
        JsonObject o = new JsonObject();
        o.addProperty("follows", num(a, "follows") + followers("artist:" + id));
        o.addProperty("artistId", id);
        o.addProperty("bookmarks", own.stream().mapToInt(p -> num(p, "collect_number")).sum());
        o.addProperty("photoCount", own.size());
        o.addProperty("comment", str(a, "comment"));
        o.addProperty("twitter", str(a, "twitter"));
        o.addProperty("region", str(a, "region"));
        return o;
    }

    /** The ShowCaseListDetail shape. */
    static JsonObject showcase(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "description", "cover", "date"}) {
            o.addProperty(f, str(s, f));
        }
        return o;
    }

    // ---------------------------------------------------------------- videos

    synchronized List<JsonObject> videos(String cid, String order) {
        List<JsonObject> list = videos.values().stream()
                .filter(v -> cid == null || cid.isEmpty() || cid.equals(str(v, "category")))
                .collect(Collectors.toList());
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject v) -> str(v, "atime")).reversed();
        if ("hot".equals(order)) {
            list.sort(Comparator.comparingInt((JsonObject v) -> num(v, "play") + num(v, "download")).reversed().thenComparing(newest));
        } else if ("rec".equals(order)) {
            list.sort(Comparator.comparingInt((JsonObject v) -> num(v, "click")).reversed().thenComparing(newest));
        } else {
            list.sort(newest);
        }
        return list;
    }

    // ---------------------------------------------------------------- users

    synchronized User userByEmail(String email) {
        for (User u : users.values()) {
            if ("email".equals(u.type) && u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    synchronized User user(String id) {
        return id == null ? null : users.get(id.trim());
    }

    synchronized User newUser() {
        User u = new User(String.valueOf(users.size() + 1));
        u.type = "email";
        u.imageHead = "/img/head_default.png";
        u.comment = "";
        u.location = "";
        u.gender = "未知";
        users.put(u.id, u);
        return u;
    }

    /** Issues a six-digit code for the email and purpose, recording it; the last one per email counts. */
    synchronized String issueCode(String email, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email.toLowerCase(), new String[]{code, purpose});
        issued.put(email.toLowerCase(), code);
        return code;
    }

    /** Checks and spends a code: it must be the last one issued to the email, for this purpose. */
    synchronized boolean useCode(String email, String purpose, String code) {
        String[] held = codes.get(email.toLowerCase());
        if (held == null || !held[1].equals(purpose) || !held[0].equals(code == null ? "" : code.trim())) {
            return false;
        }
        codes.remove(email.toLowerCase());
        return true;
    }

    synchronized String lastCode(String email) {
        return issued.get(email.toLowerCase());
    }

    /** The UserInfo shape; vip is 1 only when one of the user's pay orders has been marked paid. */
    synchronized JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("image_head", u.imageHead);
        o.addProperty("type", u.type);
        o.addProperty("comment", u.comment);
        o.addProperty("likeCount", String.valueOf(u.likes.size()));
        o.addProperty("collectCount", String.valueOf(u.collects.size()));
        o.addProperty("followCount", String.valueOf(u.follows.size()));
        o.addProperty("location", u.location);
        o.addProperty("gender", u.gender);
        boolean paid = orders.stream().anyMatch(r -> u.id.equals(r.get("user_id")) && "true".equals(r.get("paid")));
        o.addProperty("vip", paid ? 1 : 0);
        return o;
    }

    /** Likes or bookmarks: adds/removes the photo on the user's list and moves the photo's count. */
    synchronized boolean mark(User u, String photoId, boolean like, boolean on) {
        JsonObject p = photos.get(photoId);
        if (u == null || p == null) return false;
        Set<String> set = like ? u.likes : u.collects;
        boolean changed = on ? set.add(photoId) : set.remove(photoId);
        if (changed) add(p, like ? "score_number" : "collect_number", on ? 1 : -1);
        return true;
    }

    /** The newest marks first, of one photo type. */
    synchronized List<JsonObject> marked(User u, boolean like, String type) {
        List<JsonObject> list = new ArrayList<>();
        if (u == null) return list;
        for (String id : like ? u.likes : u.collects) {
            JsonObject p = photos.get(id);
            if (p != null && ofType(type).test(p)) list.add(0, p);
        }
        return list;
    }

    /** "showcase" follows a showcase; any other type (an artist's type) follows an artist. */
    synchronized String followKey(String followId, String type) {
        String id = followId == null ? "" : followId.trim();
        if ("showcase".equals(type)) {
            return showcases.containsKey(id) ? "showcase:" + id : null;
        }
        try {
            return artists.containsKey(Integer.parseInt(id)) ? "artist:" + id : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    synchronized List<String> followed(User u, String kind) {
        List<String> ids = new ArrayList<>();
        if (u == null) return ids;
        for (String key : u.follows) {
            if (key.startsWith(kind + ":")) ids.add(0, key.substring(kind.length() + 1));
        }
        return ids;
    }

    synchronized String randomToken(int hexDigits) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < hexDigits) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    synchronized JsonObject randomGoods(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) list.add(e.getAsJsonObject());
        }
        return list.isEmpty() ? null : list.get(random.nextInt(list.size()));
    }
}
