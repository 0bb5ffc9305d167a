// Stand-in for the app's backend, which can't be had: serves on loopback the endpoints the app's jobs call, from stub-seed.json.
package resplash.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static resplash.stub.StubStore.num;
import static resplash.stub.StubStore.str;

/**
 * The endpoints, one route each, named as the app's Retrofit services declare them
 * (data/**&#47;*Service.kt). Answers use the field names of the app's models and JSON adapters.
 */
final class StubRoutes {

    private StubRoutes() {
    }

    static void register(StubServer s, StubStore db) {
        // ------------------------------------------------------------ photos (PhotoService, DuiPhotoService, SearchService)
        s.route("GET", "/comic/photo/list", r -> photoPage(db, db.photos(
                StubStore.inCategory(r.p("cid")).and(StubStore.ofType(r.p("type"))), order(r.p("order"))), r));
        s.route("GET", "/comic/photo/artist/list", r -> photoPage(db, db.photos(
                StubStore.byArtist(r.p("artist_id")).and(StubStore.ofType(r.p("type"))), "new"), r));
        s.route("GET", "/comic/photo/similar/list", r -> {
            List<JsonObject> list = db.similar(r.p("photoID"));
            return photoResponse(db, list, list.size(), null);
        });
        s.route("GET", "/lovecomic/photo/tag/list", r -> photoPage(db, db.photos(
                StubStore.withTag(r.i("tag_id", -1)), "new"), r));
        s.route("GET", "/lovecomic/photo/tag", r -> {
            JsonObject p = db.photos.get(r.p("photoId"));
            JsonArray data = new JsonArray();
            if (p != null) {
                for (JsonElement t : p.getAsJsonArray("tags")) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tag_id", t.getAsInt());
                    tag.addProperty("tag_translation", db.tags.get(t.getAsInt()));
                    data.add(tag);
                }
            }
            JsonObject o = status(p != null);
            o.add("data", data);
            return o;
        });
        s.route("GET", "/comic/rank/photo/list", r -> {
            JsonObject rank = db.ranks.get(r.i("rank_id", -1));
            return photoPage(db, rank == null ? new ArrayList<>() : db.rankPhotos(rank), r);
        });
        s.route("GET", "/comic/photo/search/list", r -> photoPage(db, db.photos(
                db.matching(r.p("query")).and(StubStore.ofType(r.p("type"))), "new"), r));
        s.route("GET", "/photos/day", r -> {
            // The day's photo: a portrait photo chosen by the date, so it changes once a day.
            List<JsonObject> portrait = db.photos(StubStore.ofType("ve"), "new");
            JsonObject p = portrait.get(LocalDate.now().getDayOfYear() % portrait.size());
            JsonObject urls = new JsonObject();
            urls.addProperty("raw", str(p, "large_cover"));
            urls.addProperty("full", str(p, "large_cover"));
            urls.addProperty("regular", str(p, "path"));
            urls.addProperty("small", str(p, "cover"));
            urls.addProperty("thumb", str(p, "cover"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.add("urls", urls);
            JsonObject a = db.artists.get(num(p, "artist_id"));
            if (a != null) {
                JsonObject user = new JsonObject();
                user.addProperty("id", String.valueOf(num(a, "pix_id")));
                user.addProperty("username", str(a, "username"));
                user.addProperty("name", str(a, "username"));
                o.add("user", user);
            }
            return o;
        });

        // ------------------------------------------------------------ artists (ArtistListService, ArtistService)
        s.route("GET", "/comic/artist/list", r -> artistList(db, db.artists.values().stream()
                .filter(a -> r.p("type") == null || r.p("type").equals(str(a, "type")))
                .collect(Collectors.toList()), r));
        s.route("GET", "/comic/artist/search/list", r -> {
            String q = r.p("query") == null ? "" : r.p("query").trim().toLowerCase();
            return artistList(db, db.artists.values().stream()
                    .filter(a -> !q.isEmpty() && str(a, "username").toLowerCase().contains(q))
                    .collect(Collectors.toList()), r);
        });
        s.route("GET", "/comic/artist/search", r -> {
            JsonObject a = db.artists.get(r.i("artist_id", -1));
            JsonObject o = status(a != null);
            o.add("data", a == null ? null : db.artist(a, true));
            o.addProperty("total", a == null ? 0 : 1);
            return o;
        });
        s.route("GET", "/comic/artist/extra/", r -> {
            JsonObject a = db.artists.get(r.i("artist_id", -1));
            if (a == null) return null;
            JsonObject o = new JsonObject();
            o.add("data", db.artistExtra(a));
            o.addProperty("status", "success");
            return o;
        });

        // ------------------------------------------------------------ ranks, categories, showcases, config files
        s.route("GET", "/comic/rank/list", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject rank : db.ranks.values()) {
                List<JsonObject> photos = db.rankPhotos(rank);
                JsonObject o = new JsonObject();
                o.addProperty("rank_id", num(rank, "rank_id"));
                o.addProperty("rank_name", str(rank, "rank_name"));
                o.addProperty("rank_tip", str(rank, "rank_tip"));
                o.addProperty("rank_update", photos.stream().map(p -> str(p, "created").substring(0, 10))
                        .max(String::compareTo).orElse(""));
                o.add("photos", db.wallPhotos(StubServer.slice(photos, 0, 6)));
                data.add(o);
            }
            return list(data, db.ranks.size());
        });
        s.route("GET", "/comic/config/*/category.json", r -> {
            JsonArray category = new JsonArray();
            for (JsonObject c : db.categories.values()) {
                category.add(counted(c, db.photos(StubStore.inCategory(str(c, "id")), "new").size()));
            }
            return categoryList(category);
        });
        s.route("GET", "/comic/config/*/adconfig.json", r -> db.seed.getAsJsonObject("config").get("adconfig.json"));
        s.route("GET", "/comic/config/*/donation.json", r -> db.seed.getAsJsonObject("config").get("donation.json"));
        s.route("GET", "/comic/showcase/list", r -> showcaseList(new ArrayList<>(db.showcases.values()), r));
        s.route("GET", "/comic/showcase/search/list", r -> {
            String q = r.p("query") == null ? "" : r.p("query").trim().toLowerCase();
            return showcaseList(db.showcases.values().stream().filter(c -> !q.isEmpty()
                    && (str(c, "title") + " " + str(c, "description")).toLowerCase().contains(q))
                    .collect(Collectors.toList()), r);
        });
        s.route("GET", "/comic/showcase/detail", r -> {
            JsonObject c = db.showcases.get(r.p("showcase_id"));
            List<JsonObject> page = c == null ? new ArrayList<>() : StubServer.page(db.showcasePhotos(c), r);
            JsonArray data = new JsonArray();
            for (JsonObject p : page) {
                JsonObject item = new JsonObject();
                item.add("photo", db.wallPhoto(p));
                item.addProperty("type", str(p, "type"));
                data.add(item);
            }
            JsonObject o = status(c != null);
            o.add("data", data);
            o.add("list", db.wallPhotos(page));
            return o;
        });

        // ------------------------------------------------------------ videos (VideoService, VideoCategoryListService)
        s.route("GET", "/lovecomic/video/category", r -> {
            JsonArray category = new JsonArray();
            for (JsonObject c : db.videoCategories.values()) {
                category.add(counted(c, db.videos(str(c, "id"), "new").size()));
            }
            return categoryList(category);
        });
        for (String order : new String[]{"new", "hot", "rec"}) {
            s.route("GET", "/comic/video/list/" + order, r -> videoBean(db.videos("", order), r));
        }
        for (String order : new String[]{"new", "hot"}) {
            s.route("GET", "/comic/video/list/category/" + order, r -> {
                String cid = r.p("cid") == null ? "" : r.p("cid");
                return videoBean(cid.isEmpty() ? new ArrayList<>() : db.videos(cid, order), r);
            });
        }

        // ------------------------------------------------------------ goods, pay, update (TBKService, PayService, XUpdate)
        s.route("GET", "/comic/goods/random", r -> {
            JsonObject o = new JsonObject();
            JsonObject goods = db.randomGoods("random");
            o.add("comicGoods", goods);
            o.addProperty("status", goods == null ? "failure" : "success");
            return o;
        });
        s.route("POST", "/comic/pay/order", r -> payOrder(db, r));
        s.route("GET", "/comic/update/app", r -> {
            JsonObject u = db.seed.getAsJsonObject("update").deepCopy();
            u.addProperty("Code", 0);
            u.addProperty("Msg", "");
            u.addProperty("UpdateStatus", r.i("versionCode", 0) < num(u, "VersionCode") ? 1 : 0);
            u.addProperty("ApkSize", (placeholderApk().length + 1023) / 1024);
            u.addProperty("ApkMd5", md5Hex(placeholderApk()));
            return u;
        });

        StubUserRoutes.register(s, db);
    }

    // ---------------------------------------------------------------- shapes

    private static String order(String order) {
        return "hot".equals(order) || "random".equals(order) ? order : "new";
    }

    static JsonObject status(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "success" : "failure");
        return o;
    }

    static JsonObject message(int code, String message) {
        JsonObject o = status(code == 0);
        o.addProperty("message", message);
        o.addProperty("code", code);
        return o;
    }

    /** {data, status, total}: the RankList / ArtistList / ShowCaseList envelope. */
    static JsonObject list(JsonArray data, int total) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("status", "success");
        o.addProperty("total", total);
        return o;
    }

    /** PhotoResponse: object_list, total and next_start (the offset of the next page, or null at the end). */
    static JsonObject photoResponse(StubStore db, List<JsonObject> page, int total, Integer nextStart) {
        JsonObject o = new JsonObject();
        o.add("object_list", db.wallPhotos(page));
        o.addProperty("total", String.valueOf(total));
        o.add("next_start", nextStart == null ? null : new JsonPrimitive(String.valueOf(nextStart)));
        return o;
    }

    static JsonObject photoPage(StubStore db, List<JsonObject> all, StubServer.Req r) {
        int end = StubServer.pageEnd(all.size(), r);
        return photoResponse(db, StubServer.page(all, r), all.size(), end < all.size() ? end : null);
    }

    static JsonObject artistList(StubStore db, List<JsonObject> all, StubServer.Req r) {
        JsonArray data = new JsonArray();
        StubServer.page(all, r).forEach(a -> data.add(db.artist(a, true)));
        return list(data, all.size());
    }

    static JsonObject showcaseList(List<JsonObject> all, StubServer.Req r) {
        JsonArray data = new JsonArray();
        StubServer.page(all, r).forEach(c -> data.add(StubStore.showcase(c)));
        return list(data, all.size());
    }

    private static JsonObject counted(JsonObject c, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("cover", str(c, "cover"));
        o.addProperty("id", str(c, "id"));
        o.addProperty("name", str(c, "name"));
        return o;
    }

    /** CategoryList / VideoCategoryList: {category, msg, code}. */
    private static JsonObject categoryList(JsonArray category) {
        JsonObject o = new JsonObject();
        o.add("category", category);
        o.addProperty("msg", "success");
        o.addProperty("code", 0);
        return o;
    }

    /** VideoBean: {res: {videowp: [VideoDetailBean]}}. */
    private static JsonObject videoBean(List<JsonObject> all, StubServer.Req r) {
        JsonArray videowp = new JsonArray();
        StubServer.page(all, r).forEach(v -> videowp.add(v.deepCopy()));
        JsonObject res = new JsonObject();
        res.add("videowp", videowp);
        JsonObject o = new JsonObject();
        o.add("res", res);
        return o;
    }

    /**
     * PayResponse. The order is recorded unpaid; the answer carries what the chosen channel's SDK
     * is handed (an Alipay order string, or the WeChat pay request fields).
     */
    private static JsonObject payOrder(StubStore db, StubServer.Req r) {
        String payType = r.p("pay_type");
        double amount;
        try {
            amount = Double.parseDouble(r.p("total_amount"));
        } catch (RuntimeException e) {
            amount = -1;
        }
        if (amount <= 0 || !("alipay".equals(payType) || "wechat".equals(payType))) {
            return message(-1, amount <= 0 ? "金额不正确" : "不支持的支付方式");
        }
        String orderNo;
        synchronized (db) {
            orderNo = String.format("RS%08d", db.orders.size() + 1);
            Map<String, String> order = new LinkedHashMap<>();
            order.put("out_trade_no", orderNo);
            order.put("total_amount", r.p("total_amount"));
            order.put("type", r.p("type"));
            order.put("pay_type", payType);
            order.put("paid", "false");
            db.orders.add(order);
        }
        JsonObject o = message(0, "下单成功");
        if ("alipay".equals(payType)) {
            o.addProperty("alipayOrder", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + orderNo
                    + "&total_amount=" + r.p("total_amount") + "&subject=" + r.p("type"));
        } else {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "stub-wechat-app");
            w.addProperty("partnerid", "stub-partner");
            w.addProperty("prepayid", "wx" + orderNo);
            w.addProperty("_package", "Sign=WXPay");
            w.addProperty("noncestr", db.randomToken(32));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", md5Hex((str(w, "prepayid") + str(w, "noncestr") + str(w, "timestamp"))
                    .getBytes(StandardCharsets.UTF_8)).toUpperCase());
            o.add("wechatPayOrder", w);
        }
        return o;
    }

    // ---------------------------------------------------------------- files

    static String page(StubStore db, String name) {
        JsonElement page = db.seed.getAsJsonObject("pages").get(name);
        if (page == null) return null;
        String title = page.getAsJsonArray().get(0).getAsString();
        String text = page.getAsJsonArray().get(1).getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** Photo images are a tenth of the photo's size (covers a twentieth, large covers a fifth); others 96x96. */
    static int[] imageSize(StubStore db, String path) {
        synchronized (db) {
            for (JsonObject p : db.photos.values()) {
                int w = Math.max(1, num(p, "width")), h = Math.max(1, num(p, "height"));
                if (path.equals(str(p, "path"))) return new int[]{w / 10, h / 10};
                if (path.equals(str(p, "cover"))) return new int[]{w / 20, h / 20};
                if (path.equals(str(p, "large_cover"))) return new int[]{w / 5, h / 5};
            }
        }
        return new int[]{96, 96};
    }

    /** An MP4 file header (ftyp box) followed by an empty free box: enough to be recognised as MP4. */
    static byte[] placeholderVideo() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'f', 'r', 'e', 'e'};
    }

    static byte[] placeholderApk() {
        return "Resplash stand-in update package (placeholder)\n".getBytes(StandardCharsets.UTF_8);
    }

    static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
