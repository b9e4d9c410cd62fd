// Stand-in of the app's server, written for local runs and tests: SMS codes, register, login, profile,
// dictionaries, file upload/serve and the update check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static server.Http.blank;
import static server.Http.fail;
import static server.Store.s;

final class Accounts {
    private final ParkingServer srv;
    private final Store st;

    Accounts(ParkingServer srv) {
        this.srv = srv;
        this.st = srv.store;
        // SMS: sms/sendRegister/{phone}, sms/send/updateCarOwnerPhoneNumber/{phone}, sms/send/loginUpdatePwd/{userName},
        // sms/send/login/{phone}, and any other sms/<purpose>/{phone or userName}
        srv.route("sms/*", this::sms);
        srv.route("register/registerByPhone", this::register);
        srv.route("login/loginByPassword", r -> login(r, false));
        srv.route("login/loginByCode", r -> login(r, true));
        // WeChat sign-in: the auth code WeChat hands the app {code}; data.json binds a code to an account (wxCode)
        srv.route("login/loginByWeChat", r -> {
            String code = r.need("code", "授权码");
            List<JsonObject> bound = st.where("users", u -> code.equals(s(u, "wxCode")));
            if (bound.isEmpty()) throw fail("该微信未绑定账号");
            return loginBean(bound.get(0));
        });
        srv.route("dic/getByCode", r -> {
            JsonArray a = st.dicts.get(r.need("code", "字典编码"));
            if (a == null) throw fail("字典不存在");
            return a;
        });
        srv.route("carOwner/getById", r -> profile(me(r)));
        srv.route("carOwner/editCenter", this::editCenter);
        srv.route("carOwner/checkCarOwnerPhone", r -> {
            if (!s(me(r), "phoneNumber").equals(r.need("phoneNumber", "手机号"))) throw fail("原手机号码不正确");
            return true;
        });
        srv.route("carOwner/checkNewPhoneNumberIsExist", r -> {
            newPhone(r.need("newPhoneNumber", "手机号"));
            return true;
        });
        srv.route("carOwner/bindCarOwnerNewPhoneNumber", r -> {
            JsonObject u = me(r);
            String phone = newPhone(r.need("newPhoneNumber", "手机号"));
            st.checkCode(phone, r.str("checkCode"));
            u.addProperty("phoneNumber", phone);
            u.addProperty("userName", phone);
            return true;
        });
        srv.route("carOwner/updatePassword", r -> {
            JsonObject u = me(r);
            String password = password(r.need("password", "新密码"));
            st.checkCode(s(u, "phoneNumber"), r.str("code"));
            u.addProperty("_pwd", Store.sha256(password));
            return null;
        });
        srv.route("file/upload", this::upload);
        srv.route("files/*", r -> {
            Store.FileEntry f = st.files.get(r.tail);
            if (f == null) return new Http.Raw(404, "文件不存在".getBytes(StandardCharsets.UTF_8), "text/plain");
            return new Http.Raw(200, f.bytes, f.type);
        });
        // Update check: version = the app's version code (LOCAL_VERSION is 2 when not sent)
        srv.route("appVersion/checkUpdate", r -> {
            JsonObject u = st.update.deepCopy();
            u.addProperty("needUpdate", Store.i(st.update, "versionCode") > r.num("version", 2));
            return u;
        });
    }

    private JsonObject me(Http.Req r) { return st.user(r.userId); }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return phone;
    }

    /** A well-formed phone that no account holds yet. */
    private String newPhone(String phone) {
        if (st.userByAccount(phone(phone)) != null) throw fail("该手机号已被注册");
        return phone;
    }

    private static String password(String password) {
        if (password.length() < 6) throw fail("密码长度不能少于6位");
        return password;
    }

    private Object sms(Http.Req r) {
        String purpose = r.tail.contains("/") ? r.tail.substring(0, r.tail.lastIndexOf('/')) : "";
        String target = r.tail.substring(r.tail.lastIndexOf('/') + 1);
        if (blank(target)) throw fail("手机号不能为空");
        if (purpose.toLowerCase().contains("register") || purpose.contains("updateCarOwnerPhoneNumber")) {
            st.sendCode(newPhone(target));
        } else {
            JsonObject u = st.userByAccount(target);
            if (u == null) throw fail("该手机号未注册");
            st.sendCode(s(u, "phoneNumber"));
        }
        return null;
    }

    private Object register(Http.Req r) {
        String phone = phone(r.need("phone", "手机号"));
        String password = password(r.need("password", "密码"));
        newPhone(phone);
        st.checkCode(phone, r.str("code"));
        JsonObject u = new JsonObject();
        u.addProperty("userName", phone);
        u.addProperty("phoneNumber", phone);
        u.addProperty("nickName", r.str("nickName", phone));
        u.addProperty("ownerName", r.str("ownerName", phone));
        u.addProperty("ownerSex", r.str("ownerSex", ""));
        u.addProperty("email", r.str("email", ""));
        u.addProperty("avatar", "");
        u.addProperty("platform", r.str("platform", "1"));
        u.addProperty("createTime", Http.now());
        u.addProperty("_pwd", Store.sha256(password));
        st.insert("users", u);
        return null;
    }

    /** LoginActivity's GET login/loginByPassword {userName, password} or login/loginByCode {phone, code} (code from sms/send/login/{phone}).
     *  loginBean(u), also for login/loginByWeChat: LoginBean: userId, userName, nickName, phoneNumber, accessToken (sent back as the Authorization header). */
    private Object login(Http.Req r, boolean byCode) {
        JsonObject u;
        if (byCode) {
            String phone = phone(r.str("phone"));
            u = st.userByAccount(phone);
            if (u == null) throw fail("该手机号未注册");
            st.checkCode(phone, r.str("code"));
        } else {
            String account = r.str("userName");
            if (blank(account)) throw fail("账号不能为空");
            String password = r.str("password");
            if (blank(password)) throw fail("密码不能为空");
            u = st.userByAccount(account);
            if (u == null || !s(u, "_pwd").equals(Store.sha256(password)))
                throw fail("账号或密码错误");
        }
        return loginBean(u);
    }

    private JsonObject loginBean(JsonObject u) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", s(u, "id"));
        b.addProperty("userName", s(u, "userName"));
        b.addProperty("nickName", s(u, "nickName"));
        b.addProperty("phoneNumber", s(u, "phoneNumber"));
        b.addProperty("accessToken", srv.issueToken(s(u, "id")));
        return b;
    }

    /** PersonalInformationBean. */
    private JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "nickName", "email", "avatar", "ownerSex", "phoneNumber", "userName"}) p.addProperty(k, s(u, k));
        p.addProperty("avatarCh", Store.fileUrl(s(u, "avatar")));
        p.addProperty("ownerSexCh", st.dictName("SEX", s(u, "ownerSex")));
        return p;
    }

    private Object editCenter(Http.Req r) {
        JsonObject u = me(r);
        String nick = r.str("nickName"), email = r.str("email"), avatar = r.str("avatar"), sex = r.str("ownerSex");
        if (nick != null) {
            if (nick.isEmpty()) throw fail("昵称不能为空");
            u.addProperty("nickName", nick);
        }
        if (!blank(email) && !email.matches(Http.EMAIL)) throw fail("邮箱格式不正确");
        if (email != null) u.addProperty("email", email);
        if (!blank(avatar)) {
            if (!st.files.containsKey(avatar)) throw fail("头像文件不存在");
            u.addProperty("avatar", avatar);
        }
        if (!blank(sex)) {
            if (st.dictName("SEX", sex).isEmpty()) throw fail("性别不正确");
            u.addProperty("ownerSex", sex);
        }
        return null;
    }

    /** UpLoadFile list: one {id, path, fileName} per uploaded part, whatever the part is called. */
    private Object upload(Http.Req r) {
        if (r.files.isEmpty()) throw fail("请选择要上传的文件");
        List<JsonObject> out = new ArrayList<>();
        for (Http.Part p : r.files) {
            String name = blank(p.fileName) ? "file" : p.fileName.replaceAll(".*[/\\\\]", "");
            Store.FileEntry f = st.addFile(null, name, blank(p.contentType) ? "application/octet-stream" : p.contentType, p.data);
            JsonObject o = new JsonObject();
            o.addProperty("id", f.id);
            o.addProperty("path", Store.fileUrl(f.id));
            o.addProperty("fileName", name);
            out.add(o);
        }
        return out;
    }
}
