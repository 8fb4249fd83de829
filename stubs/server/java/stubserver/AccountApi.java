/*
 * Stand-in for the property back end (not part of the app): log-in and account, version,
 * main-screen counts, messages, region lists, sign-in and attendance, housekeepers, cameras.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

class AccountApi extends Api {

    private final Random random = new Random();

    AccountApi(PropertyServer server) {
        super(server);
    }

    @Override
    void routes() {
        for (Map<String, Object> file : db.t("downloads")) {
            server.files.put(s(file, "path"), s(file, "text").getBytes(StandardCharsets.UTF_8));
        }
        on("/user/login", this::login);
        on("/user/out", r -> {
            server.tokens.remove(r.s("accessToken"));
            return ok("description", "已退出登录");
        });
        on("/user/version", r -> {
            Map<String, Object> latest = null;
            for (Map<String, Object> v : db.t("versions")) {
                if (latest == null || i(v, "versionCode") > i(latest, "versionCode")) {
                    latest = v;
                }
            }
            Map<String, Object> out = pick(latest, "version", "versionCode", "versionDesc", "dateLineStr");
            out.put("appLocation", r.url(s(latest, "appLocation")));
            return ok("version", out);
        });
        on("/user/uploadImg", r -> {
            byte[] img = r.files.get("headImg");
            if (img == null || img.length == 0) {
                return err(2, "请选择头像");
            }
            String path = server.store("head" + r.me(), img);
            r.user.put("avatar", path);
            return ok("description", "上传成功", "headImgUrl", r.url(path));
        });
        on("/user/modifyPwd", r -> {
            if (r.s("passWord").isEmpty()) {
                return err(2, "请输入新密码");
            }
            r.user.put("passWord", r.s("passWord"));
            return ok("description", "修改成功");
        });
        on("/user/modifyAccount", r -> {
            Map<String, Object> other = db.find("users", "userName", r.s("account"));
            if (r.s("account").isEmpty() || (other != null && other != r.user)) {
                return err(2, r.s("account").isEmpty() ? "请输入账号" : "该账号已存在");
            }
            r.user.put("userName", r.s("account"));
            return ok("description", "修改成功");
        });
        on("/user/send", r -> {
            if (!r.s("mobile").matches("1\\d{10}")) {
                return err(2, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            r.user.put("verifyMobile", r.s("mobile"));
            r.user.put("verifyCode", code);
            server.texts.put(r.s("mobile"), code);
            return ok("description", "验证码已发送", "verifyCode", code);
        });
        on("/user/modify", r -> {
            if (s(r.user, "verifyCode").isEmpty() || !r.s("code").equals(s(r.user, "verifyCode"))
                    || !r.s("mobile").equals(s(r.user, "verifyMobile"))) {
                return err(2, "验证码错误");
            }
            r.user.put("mobile", r.s("mobile"));
            r.user.remove("verifyCode");
            return ok("description", "修改成功");
        });
        on("/news/show", this::counts);
        on("/myNews/selectNewsList", this::messages);
        on("/suggestion/region", r -> ok("regionInfoList", regions(r, "regionId", "regionTitle")));
        on("/notice/selectRegion", r -> ok("data", regions(r, "regionId", "regionTitle")));
        on("/events/selectRegion", r -> ok("data", regions(r, "regionId", "regionTitle")));
        on("/quality/selectRegion", r -> ok("dataList", regions(r, "id", "title")));
        on("/express/getregion", r -> ok("regionList", regions(r, "id", "title")));
        on("/check/execution", r -> check(r, 1));
        on("/check/out", r -> check(r, 2));
        on("/check/show", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object c : page(newest(db.where("checks", "userId", r.me()), "id"), r.i("pageSize"), r.i("currPage"))) {
                rows.add(m("checkTimeStr", s(map(c), "checkTime"), "status", i(map(c), "status")));
            }
            return ok("checkList", rows);
        });
        on("/post/attendanceList", this::attendance);
        on("/building/show", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> k : db.t("housekeepers")) {
                if (r.i("infoType") == 1 || has(s(k, "realName"), r.s("userName"))) {
                    Map<String, Object> row = pick(k, "houseKeepId", "realName", "mobile", "regionTitle", "houseKeepNumber");
                    row.put("avatar", r.url(s(k, "avatar")));
                    rows.add(row);
                }
            }
            return ok(r.i("infoType") == 1 ? "keepMapperList" : "housekeeperList", rows);
        });
        on("/video/show", r -> {
            String token = s(db.t("cameraPlatform").get(0), "accessToken");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : db.t("cameras")) {
                Map<String, Object> row = pick(c, "videoAddress", "ezopenUrl", "appKey");
                row.put("accessToken", token);
                rows.add(row);
            }
            return ok("videoList", rows);
        });
        on("/api/lapp/token/get", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : db.t("cameras")) {
                rows.add(m("string", s(c, "videoAddress"), "videoUrl", s(c, "ezopenUrl")));
            }
            return ok("data", pick(db.t("cameraPlatform").get(0), "accessToken", "expireTime"), "videoList", rows);
        });
    }

    private Object login(Req r) {
        Map<String, Object> u = null;
        String card = r.s("nfcId");
        if (!card.isEmpty() && !card.equals("-1")) {
            for (Map<String, Object> row : db.t("users")) {
                if (s(row, "nfcId").equalsIgnoreCase(card)) {
                    u = row;
                }
            }
            if (u == null) {
                return err(2, "该卡未绑定账号");
            }
        } else {
            u = db.find("users", "userName", r.s("userName"));
            if (u == null || !s(u, "passWord").equals(r.s("passWord"))) {
                return err(2, "用户名或密码错误");
            }
            if (i(u, "mode") != r.i("mode")) {
                return err(2, "该账号不能以此身份登录");
            }
        }
        u.put("mac", r.s("mac"));
        u.put("pushId", r.s("pushId"));
        String token = UUID.randomUUID().toString().replace("-", "");
        server.tokens.put(token, u);
        Map<String, Object> user = pick(u, "userId", "userName", "mobile", "status", "mac", "regionId", "passWord",
                "pushId", "companyId", "propertyName", "strueName", "role", "weid");
        user.put("avatar", r.url(s(u, "avatar")));
        user.put("accessToken", token);
        Map<String, Object> out = ok("description", "登录成功", "user", user);
        if (u.get("modules") instanceof List) {
            List<Object> modules = new ArrayList<>();
            for (Object name : list(u, "modules")) {
                modules.add(m("name", name));
            }
            out.put("data", modules);
        }
        return out;
    }

    private Object counts(Req r) {
        int notice = 0;
        for (Map<String, Object> n : db.t("notices")) {
            // a mode-1 user's notice list shows the type-0 notices alone
            boolean listed = i(r.user, "mode") != 1 || i(n, "type") == 0;
            if (listed && i(n, "status") != 1 && !in(list(n, "readBy"), r.me())) {
                notice++;
            }
        }
        int repair = 0, suggest = 0, device = 0, quality = 0, patrol = 0;
        for (Map<String, Object> o : db.where("suggestions", "status", 1)) {
            if (i(o, "infoType") == 2) {
                repair++;
            } else {
                suggest++;
            }
        }
        for (Map<String, Object> d : db.t("deviceInspections")) {
            device += Boolean.TRUE.equals(d.get("status")) ? 0 : 1;
        }
        for (Map<String, Object> q : db.t("qualityInspections")) {
            quality += Boolean.TRUE.equals(q.get("status")) ? 0 : 1;
        }
        for (Map<String, Object> p : db.t("patrolPoints")) {
            patrol += i(p, "patrolId") > 0 && s(p, "clickTime").isEmpty() ? 1 : 0;
        }
        return ok("noticeNum", notice, "repairNum", repair, "suggestNum", suggest, "deviceNum", device,
                "qualityNum", quality, "electronicNum", patrol);
    }

    private Object messages(Req r) {
        List<Map<String, Object>> mine = new ArrayList<>(db.where("messages", "userId", 0));
        mine.addAll(db.where("messages", "userId", r.me()));
        List<Object> rows = new ArrayList<>();
        for (Object o : page(newest(mine, "id"), r.i("pageSize"), r.i("currPage"))) {
            Map<String, Object> msg = map(o);
            Map<String, Object> row = m("id", msg.get("targetId"), "title", s(msg, "title"), "describe", s(msg, "describe"),
                    "createTime", s(msg, "createTime"), "type", i(msg, "type"), "status", i(msg, "status"), "contentUrl", "");
            Map<String, Object> order = db.find("suggestions", "infoId", msg.get("targetId"));
            if ((i(msg, "type") == 1 || i(msg, "type") == 2) && order != null) {
                row.put("status", i(order, "status"));
            }
            Map<String, Object> notice = db.find("notices", "id", msg.get("targetId"));
            if (i(msg, "type") == 0 && notice != null) {
                String path = "/notice/page/" + s(notice, "id") + ".html";
                server.files.put(path, ("<html><head><meta charset=\"UTF-8\"><title>" + s(notice, "title") + "</title></head><body><h3>"
                        + s(notice, "title") + "</h3><p>" + s(notice, "startTime") + " " + s(notice, "author") + "</p>"
                        + s(notice, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8));
                row.put("contentUrl", r.url(path));
            }
            rows.add(row);
        }
        return ok("announcementList", rows);
    }

    private List<Object> regions(Req r, String idKey, String titleKey) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> region : myRegions(r)) {
            rows.add(m(idKey, region.get("regionId"), titleKey, s(region, "regionTitle")));
        }
        return rows;
    }

    private Object check(Req r, int status) {
        boolean near = false;
        for (String serial : r.s("deviceIdentification").split("@")) {
            near |= db.find("beacons", "serialNumber", serial) != null;
        }
        if (!near) {
            return err(2, "不在签到范围内");
        }
        db.insert("checks", "id", m("userId", r.me(), "status", status, "checkTime", now()));
        return ok("description", status == 1 ? "签到成功" : "签退成功");
    }

    private Object attendance(Req r) {
        Map<String, List<Object>> days = new TreeMap<>();
        for (Map<String, Object> c : db.where("checks", "userId", r.me())) {
            String time = s(c, "checkTime");
            String key = day(time).replace("-", "");
            if (key.compareTo(r.s("datemin")) < 0 || key.compareTo(r.s("datemax")) > 0) {
                continue;
            }
            int hour = Integer.parseInt(time.substring(11, 13));
            String mode = i(c, "status") == 1 ? (hour < 9 ? "0" : "1") : (hour >= 18 ? "3" : "4");
            List<Object> punches = days.get(day(time));
            if (punches == null) {
                punches = new ArrayList<>();
                days.put(day(time), punches);
            }
            punches.add(m("id", c.get("id"), "userId", r.me(), "name", s(r.user, "strueName"),
                    "punch_time", time.substring(11), "io_time", day(time), "io_mode", mode));
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) {
            rows.add(m("id", rows.size() + 1, "io_time", e.getKey(), "time", e.getValue()));
        }
        return ok("attDetailedList", rows);
    }
}
