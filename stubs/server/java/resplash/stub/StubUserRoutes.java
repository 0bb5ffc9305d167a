// Stand-in for the app's backend, which can't be had: serves on loopback the endpoints the app's jobs call, from stub-seed.json.
package resplash.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.stream.Collectors;

import static resplash.stub.StubRoutes.message;

/**
 * The account endpoints of UserService: verification codes,
 * register, login (email or a third-party profile), logoff, password reset, profile edits, likes,
 * bookmarks and follows, all kept in memory for the server's run.
 */
final class StubUserRoutes {

    private StubUserRoutes() {
    }

    private static boolean isEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static void register(StubServer s, StubStore db) {
        s.route("POST", "/comic/user/code", r -> {
            String email = r.p("email"), type = r.p("type");
            if (!isEmail(email)) return message(-1, "邮箱格式不正确");
            if (!"register".equals(type) && !"forget".equals(type)) return message(-1, "验证码类型不正确");
            boolean exists = db.userByEmail(email) != null;
            if ("register".equals(type) && exists) return message(-2, "该邮箱已注册，请直接登录");
            if ("forget".equals(type) && !exists) return message(-2, "该邮箱尚未注册");
            String code = db.issueCode(email, type);
            System.out.println("[stub-server] verification code for " + email + " (" + type + "): " + code);
            return message(0, "验证码已发送至邮箱");
        });
        s.route("POST", "/comic/user/register", r -> {
            String email = r.p("email"), password = r.p("password");
            synchronized (db) {
                if (!isEmail(email)) return message(-1, "邮箱格式不正确");
                if (db.userByEmail(email) != null) return message(-2, "该邮箱已注册，请直接登录");
                if (password == null || password.isEmpty()) return message(-1, "密码不能为空");
                if (!db.useCode(email, "register", r.p("code"))) return message(-1, "验证码错误或已失效");
                StubStore.User u = db.newUser();
                u.email = email;
                u.password = password;
                u.username = email.substring(0, email.indexOf('@'));
                return message(0, "注册成功");
            }
        });
        s.route("POST", "/comic/user/password", r -> {
            String email = r.p("email"), password = r.p("password");
            synchronized (db) {
                StubStore.User u = isEmail(email) ? db.userByEmail(email) : null;
                if (u == null) return message(-2, "该邮箱尚未注册");
                if (password == null || password.isEmpty()) return message(-1, "密码不能为空");
                if (!db.useCode(email, "forget", r.p("code"))) return message(-1, "验证码错误或已失效");
                u.password = password;
                return message(0, "密码修改成功");
            }
        });
        s.route("POST", "/comic/user/login", r -> login(db, r));
        s.route("POST", "/comic/user/logoff", r -> {
            synchronized (db) {
                StubStore.User u = db.user(r.p("user_id"));
                boolean was = u != null && u.signedIn;
                if (u != null) u.signedIn = false;
                return new JsonPrimitive(was);
            }
        });
        s.route("POST", "/comic/user/modify", r -> {
            synchronized (db) {
                StubStore.User u = db.user(r.p("user_id"));
                if (u == null) return message(-1, "用户不存在");
                String name = r.p("username");
                if (name == null || name.trim().isEmpty()) return message(-1, "昵称不能为空");
                u.username = name.trim();
                if (r.p("gender") != null) u.gender = r.p("gender");
                if (r.p("location") != null) u.location = r.p("location");
                if (r.p("comment") != null) u.comment = r.p("comment");
                return message(0, "资料修改成功");
            }
        });
        s.route("POST", "/comic/user/head", r -> {
            synchronized (db) {
                StubStore.User u = db.user(r.p("user_id"));
                if (u == null) return message(-1, "用户不存在");
                byte[] image = r.files.get("file");
                if (image == null || image.length == 0) return message(-1, "请选择头像图片");
                String path = "/img/head_" + u.id + "_" + (db.uploads.size() + 1) + ".png";
                db.uploads.put(path, image);
                u.imageHead = path;
                return message(0, "头像修改成功");
            }
        });

        s.route("GET", "/comic/user/photo/state", r -> {
            StubStore.User u = db.user(r.p("user_id"));
            String id = r.p("photo_id");
            JsonObject o = StubRoutes.status(u != null);
            o.addProperty("code", u == null ? -1 : 0);
            synchronized (db) {
                o.addProperty("like", u != null && u.likes.contains(id));
                o.addProperty("collect", u != null && u.collects.contains(id));
            }
            return o;
        });
        for (String kind : new String[]{"like", "collect"}) {
            boolean like = kind.equals("like");
            s.route("POST", "/comic/user/" + kind + "/add",
                    r -> new JsonPrimitive(db.mark(db.user(r.p("user_id")), r.p("photo_id"), like, true)));
            s.route("POST", "/comic/user/" + kind + "/delete",
                    r -> new JsonPrimitive(db.mark(db.user(r.p("user_id")), r.p("photo_id"), like, false)));
            s.route("GET", "/comic/user/" + kind + "/list",
                    r -> StubRoutes.photoPage(db, db.marked(db.user(r.p("user_id")), like, r.p("type")), r));
        }

        s.route("POST", "/comic/user/follow/add", r -> follow(db, r, true));
        s.route("POST", "/comic/user/follow/delete", r -> follow(db, r, false));
        s.route("GET", "/comic/user/follow/select", r -> {
            StubStore.User u = db.user(r.p("user_id"));
            String key = db.followKey(r.p("follow_id"), r.p("type"));
            synchronized (db) {
                return new JsonPrimitive(u != null && key != null && u.follows.contains(key));
            }
        });
        s.route("GET", "/comic/user/follow/artist/list", r -> {
            List<JsonObject> artists = db.followed(db.user(r.p("user_id")), "artist").stream()
                    .map(id -> db.artists.get(Integer.parseInt(id))).collect(Collectors.toList());
            return StubRoutes.artistList(db, artists, r);
        });
        s.route("GET", "/comic/user/follow/showcase/list", r -> StubRoutes.showcaseList(
                db.followed(db.user(r.p("user_id")), "showcase").stream()
                        .map(db.showcases::get).collect(Collectors.toList()), r));
    }

    /**
     * UserResponse. Type "email" checks email and password against the registered accounts;
     * any other type is a third-party profile (uid per platform), whose account is made on first
     * login from the profile's name, icon, gender and location.
     */
    private static JsonObject login(StubStore db, StubServer.Req r) {
        String type = r.p("type");
        synchronized (db) {
            StubStore.User u;
            if (type == null || type.isEmpty() || "email".equals(type)) {
                u = isEmail(r.p("email")) ? db.userByEmail(r.p("email")) : null;
                if (u == null) return userResponse(db, -2, "该邮箱尚未注册", null);
                if (!u.password.equals(r.p("password"))) return userResponse(db, -1, "邮箱或密码错误", null);
            } else {
                String uid = r.p("uid");
                if (uid == null || uid.isEmpty()) return userResponse(db, -1, "登录信息不完整", null);
                u = null;
                for (StubStore.User each : db.users.values()) {
                    if (type.equals(each.type) && uid.equals(each.uid)) u = each;
                }
                if (u == null) {
                    u = db.newUser();
                    u.type = type;
                    u.uid = uid;
                    u.username = r.p("name") == null || r.p("name").isEmpty() ? type + "用户" : r.p("name");
                    if (r.p("iconurl") != null && !r.p("iconurl").isEmpty()) u.imageHead = r.p("iconurl");
                    if (r.p("gender") != null) u.gender = r.p("gender");
                    if (r.p("location") != null) u.location = r.p("location");
                }
            }
            u.signedIn = true;
            return userResponse(db, 0, "登录成功", u);
        }
    }

    private static JsonObject userResponse(StubStore db, int code, String text, StubStore.User u) {
        JsonObject o = message(code, text);
        if (u != null) o.add("user", db.userInfo(u));
        return o;
    }

    private static JsonElement follow(StubStore db, StubServer.Req r, boolean on) {
        synchronized (db) {
            StubStore.User u = db.user(r.p("user_id"));
            String key = db.followKey(r.p("follow_id"), r.p("type"));
            if (u == null || key == null) return new JsonPrimitive(false);
            if (on) u.follows.add(key);
            else u.follows.remove(key);
            return new JsonPrimitive(true);
        }
    }
}
