/*
 * Stand-in for the property back end (not part of the app): quality and device inspection,
 * property assessment, patrol routes and points, equipment missions, meters, parcels, door keys.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class InspectApi extends Api {

    InspectApi(PropertyServer server) {
        super(server);
    }

    @Override
    void routes() {
        on("/quality/show", r -> ok("qualityInspectionList", rows("qualityInspections",
                "qualityId", "qualityTitle", "address", "equipmentName", "status", "createTimeStr", "inspectionTimeStr")));
        on("/quality/message", r -> inspection(r, "qualityInspections", "qualityId", "qualityId", q -> ok("qualityInspectionInfo",
                pick(q, "qualityTitle", "buildingInfo", "address", "period", "equipmentName", "inspectionIndex", "userName", "mobile"))));
        on("/quality/publish", r -> inspection(r, "qualityInspections", "qualityId", "qualityId",
                q -> done(r, q, "inspectionTimeStr", "inspectionIndex", r.s("inspectionIndex"), "inspectionAdvice", r.s("inspectionAdvice"))));
        on("/quality/picture", r -> inspection(r, "qualityInspections", "qualityId", "quality", q -> addPic(r, q, "image")));
        on("/device/show", r -> ok("deviceInspectionList", rows("deviceInspections", "deviceInspectionId", "inspectionTitle",
                "inspectionAddress", "deviceName", "deviceTypeName", "status", "createTimeStr", "dateLineStr", "qrCode")));
        on("/device/info", r -> inspection(r, "deviceInspections", "deviceInspectionId", "deviceInspectionId", q -> ok("deviceInspectionInfo",
                pick(q, "inspectionTitle", "buildingInfo", "inspectionAddress", "period", "deviceTypeName", "deviceName",
                        "inspectionTarget", "userName", "mobile"))));
        on("/device/message", r -> inspection(r, "deviceInspections", "deviceInspectionId", "deviceInspectionId",
                q -> done(r, q, "dateLineStr", "inspectionTarget", r.s("inspectionTarget"), "deviceAdvice", r.s("deviceAdvice"))));
        on("/device/picture", r -> inspection(r, "deviceInspections", "deviceInspectionId", "quality", q -> addPic(r, q, "image")));

        on("/quality/scoreList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : db.t("assessments")) {
                Map<String, Object> template = db.find("assessTemplates", "assmentid", a.get("assmentid"));
                if (assessStatus(a, template) == r.i("type")) {
                    rows.add(m("id", a.get("id"), "assmentid", a.get("assmentid"), "assmentemplate", m("title", s(template, "title")),
                            "status", assessStatus(a, template), "creareTime", s(a, "creareTime"),
                            "region", m("title", regionTitle(a.get("regionId")))));
                }
            }
            return ok("dataList", rows);
        });
        on("/quality/scoreDetail", r -> {
            Map<String, Object> a = db.find("assessments", "id", r.i("id"));
            if (a == null) {
                return err(2, "考核不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (Object c : list(db.find("assessTemplates", "assmentid", a.get("assmentid")), "categories")) {
                int[] done = scored(a, map(c));
                rows.add(m("id", a.get("id"), "nameid", map(c).get("nameid"), "name", s(map(c), "name"),
                        "status", done[0] == done[1] ? 1 : 0));
            }
            return ok("inspectionIndex", rows);
        });
        on("/quality/selectContent", r -> {
            Map<String, Object> a = db.find("assessments", "id", r.i("assmentpropertyid"));
            Map<String, Object> category = category(r.i("assmentid"), r.i("nameid"));
            if (a == null || category == null) {
                return err(2, "考核项不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (Object o : list(category, "items")) {
                Map<String, Object> row = pick(map(o), "id", "content", "score", "standard");
                Object given = map(a.get("scores")).get(s(map(o), "id"));
                row.put("nscore", given == null ? 0 : given);
                rows.add(row);
            }
            return ok("dataList", rows);
        });
        on("/quality/mark", this::mark);

        on("/patrol/showPatrol", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> route : db.t("patrolRoutes")) {
                rows.add(route(route));
            }
            return ok("patrolPointInfoList", rows);
        });
        on("/patrol/showInfo", r -> {
            Map<String, Object> route = db.find("patrolRoutes", "patrolId", r.i("patrolId"));
            return route == null ? err(2, "巡更路线不存在") : ok("patrolPointList", route(route).get("patrolPointList"));
        });
        on("/patrol/check", r -> {
            Map<String, Object> p = db.find("patrolPoints", "pointId", r.i("pointId"));
            // snCode: the serials of the beacons in range, joined with "@"
            if (p == null || !("@" + r.s("snCode").toLowerCase() + "@").contains("@" + s(p, "snCode").toLowerCase() + "@")) {
                return err(2, p == null ? "巡更点不存在" : "巡更点不匹配");
            }
            p.put("clickTime", now());
            return ok("description", "打卡成功");
        });
        on("/patrol/checkOffLine", r -> {
            int count = 0;
            for (String line : r.s("patrolPointParams").split("%%%%")) {
                String[] parts = line.split("##\\$\\$", 2);
                for (String record : parts.length < 2 ? new String[0] : parts[1].split("&#&#")) {
                    String[] f = record.split("&\\*&\\*");
                    Map<String, Object> p = f.length < 3 ? null : db.find("patrolPoints", "pointId", Integer.parseInt(f[2]));
                    if (p != null && s(p, "snCode").equalsIgnoreCase(f[0]) && eq(p.get("patrolId"), Integer.parseInt(parts[0].trim()))) {
                        p.put("clickTime", fmt(TIME, Long.parseLong(f[1]) * 1000));
                        count++;
                    }
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> route : db.t("patrolRoutes")) {
                rows.add(route(route));
            }
            return ok("description", "已上传" + count + "条巡更记录", "patrolPointInfoList", rows);
        });
        on("/patrol/modify", r -> {
            if (r.s("snCode").isEmpty() || r.s("name").isEmpty()) {
                return err(2, "请填写巡更点名称");
            }
            Map<String, Object> p = db.find("patrolPoints", "snCode", r.s("snCode"));
            if (p == null) {
                db.insert("patrolPoints", "pointId", m("patrolId", 0, "name", r.s("name"), "snCode", r.s("snCode"),
                        "checkTimeStr", "", "clickTime", "", "dateLine", now()));
            } else {
                p.put("name", r.s("name"));
            }
            return ok("description", "登记成功");
        });

        on("/onSiteMission/QueryOnSiteMissionList", r -> {
            for (Map<String, Object> mission : db.t("missions")) {
                int done = 0;
                for (Object point : list(mission, "onSitePointList")) {
                    done += i(map(point), "status") == 1 ? 1 : 0;
                    // the device's time window (seconds) is the mission's
                    map(map(point).get("device")).putAll(m("starttime", ms(s(mission, "stimeMsg")) / 1000,
                            "endtime", ms(s(mission, "etimeMsg")) / 1000));
                }
                int status = done == 0 ? 0 : done == list(mission, "onSitePointList").size() ? 1 : 2;
                mission.put("status", status);
                mission.put("statusMsg", status == 0 ? "未完成" : status == 1 ? "已完成" : "巡检中");
            }
            return ok("patrolPointInfoList", db.t("missions"));
        });
        on("/onSiteMission/OnsiteMissionCheckOffLine", r -> {
            int count = 0;
            for (String record : r.s("params").split("%%##%%")) {
                String[] f = record.split("&&");
                Map<String, Object> mission = f.length < 6 ? null : db.find("missions", "id", Integer.parseInt(f[0]));
                for (Object o : mission == null ? new ArrayList<>() : list(mission, "onSitePointList")) {
                    Map<String, Object> point = map(o);
                    // a record: mission id, on-site point id, time, options (JSON), score, advice, photo paths
                    if (eq(point.get("id"), Integer.parseInt(f[1]))) {
                        point.putAll(m("status", 1, "onsitetimeMsg", f[2], "goods_target", f[3], "score", Integer.parseInt(f[4]),
                                "advicement", f[5], "goods_pic", f.length > 6 ? f[6] : ""));
                        count++;
                    }
                }
            }
            return ok("description", "已提交" + count + "条巡检记录");
        });

        on("/meter/show", r -> {
            Map<String, Object> meter = db.find("meters", "snCode", r.s("snCode"));
            if (meter == null) {
                return err(2, "未找到该表");
            }
            Map<String, Object> last = lastReading(meter);
            return ok("ownerMeterInfo", pick(meter, "owner", "mobile", "buildingNum", "locationNum", "houseNum"),
                    "meter", m("type", meter.get("type"), "meterReader", s(last, "meterReader"), "swot", s(last, "swot"),
                            "dateLineStr", s(last, "dateLineStr")));
        });
        on("/meter/commit", r -> {
            Map<String, Object> meter = db.find("meters", "snCode", r.s("snCode"));
            if (meter == null) {
                return err(2, "未找到该表");
            }
            Map<String, Object> last = lastReading(meter);
            if (last != null && Double.parseDouble(r.s("meterNumber")) < d(last, "swot")) {
                return err(2, "本次读数不能小于上次读数");
            }
            byte[] img = r.files.get("img");
            list(meter, "readings").add(m("commitType", r.i("commitType"), "meterReader", r.s("meterReader"),
                    "swot", r.s("meterNumber"), "remark", r.s("remark"), "dateLineStr", now(),
                    "img", img == null ? "" : server.store("meter", img)));
            return ok("description", "提交成功");
        });

        on("/express/collection", r -> {
            Map<String, Object> parcel = db.find("parcels", "expressCode", r.s("expressCode"));
            if (r.s("expressCode").isEmpty() || (parcel != null && i(parcel, "status") == 0)) {
                return err(2, r.s("expressCode").isEmpty() ? "请扫描快递单号" : "该快递已登记");
            }
            db.t("parcels").remove(parcel);
            db.insert("parcels", "id", m("expressCode", r.s("expressCode"), "revicerName", r.s("revicerName"),
                    "revicerMobile", r.s("revicerMobile"), "resolverName", r.s("resolverName"), "resolverMobile", r.s("resolverMobile"),
                    "regionId", r.i("regionId"), "remark", r.s("remark"), "status", 0, "dateLine", now(), "pics", new ArrayList<>()));
            return ok("description", "登记成功");
        });
        on("/express/upload", r -> parcel(r, p -> addPic(r, p, "image")));
        on("/express/message", r -> parcel(r, p -> ok("bigExpress", m("receiveName", s(p, "revicerName"),
                "receiveMobile", s(p, "revicerMobile"), "resolveName", s(p, "resolverName"), "resolveMobile", s(p, "resolverMobile"),
                "remark", s(p, "remark"), "status", i(p, "status"), "picMap", pics(r, p, "url")))));
        on("/express/receive", r -> parcel(r, p -> {
            if (i(p, "status") == 1) {
                return err(2, "该快递已被领取");
            }
            p.putAll(m("status", 1, "takeTime", now()));
            return ok("description", "领取成功");
        }));

        on("/access/show", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : db.t("accessApplications")) {
                boolean found = has(s(a, "applicationName"), r.s("fuzzyStr")) || has(s(a, "mobile"), r.s("fuzzyStr"))
                        || has(s(a, "buildingInfo"), r.s("fuzzyStr"));
                if ((r.i("villageId") == 0 || eq(a.get("regionId"), r.i("villageId"))) && found) {
                    Map<String, Object> row = pick(a, "applicationId", "applicationUserId", "applicationName", "mobile",
                            "applicationTimeStr", "buildingInfo", "applicationStatus");
                    row.put("regionTitle", regionTitle(a.get("regionId")));
                    rows.add(row);
                }
            }
            return ok("accessControlList", rows);
        });
        on("/access/Info", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> door : db.where("doors", "regionId", r.i("villageId"))) {
                rows.add(pick(door, "doorId", "doorName", "validityStr"));
            }
            return ok("doorInfoList", rows);
        });
        on("/access/commit", r -> {
            Map<String, Object> a = db.find("accessApplications", "applicationId", r.i("applicationId"));
            if (a == null || !eq(a.get("applicationUserId"), r.i("applicationUserId"))) {
                return err(2, "申请不存在");
            }
            List<Object> doors = new ArrayList<>();
            for (JsonElement door : new Gson().fromJson(r.s("jsonStr"), JsonElement.class).getAsJsonArray()) {
                Map<String, Object> d = db.find("doors", "doorId", door.getAsJsonObject().get("doorId").getAsInt());
                if (d == null || !eq(d.get("regionId"), a.get("regionId"))) {
                    return err(2, "门禁不存在");
                }
                doors.add(d.get("doorId"));
            }
            if (doors.isEmpty()) {
                return err(2, "请选择门禁");
            }
            a.putAll(m("doors", doors, "validUntil", fmt(DAY, r.l("assignTime")), "applicationStatus", 1));
            return ok("description", "授权成功");
        });
    }

    private List<Object> rows(String table, String... keys) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> row : db.t(table)) {
            rows.add(pick(row, keys));
        }
        return rows;
    }

    private Object inspection(Req r, String table, String key, String param, Change change) {
        Map<String, Object> row = db.find(table, key, r.i(param));
        return row == null ? err(2, "巡检不存在") : change.apply(row);
    }

    private Object done(Req r, Map<String, Object> row, String timeKey, String... values) {
        row.putAll(m(values[0], values[1], values[2], values[3], "score", r.i("score"), "status", true, timeKey, now(),
                "userName", s(r.user, "strueName"), "mobile", s(r.user, "mobile")));
        return ok("description", "提交成功");
    }

    private Object parcel(Req r, Change change) {
        Map<String, Object> p = db.find("parcels", "expressCode", r.s("expressCode"));
        return p == null ? err(2, "未找到该快递") : change.apply(p);
    }

    private static Map<String, Object> lastReading(Map<String, Object> meter) {
        List<Object> readings = list(meter, "readings");
        return readings.isEmpty() ? null : map(readings.get(readings.size() - 1));
    }

    private Map<String, Object> category(int templateId, int nameId) {
        Map<String, Object> template = db.find("assessTemplates", "assmentid", templateId);
        for (Object c : template == null ? new ArrayList<>() : list(template, "categories")) {
            if (i(map(c), "nameid") == nameId) {
                return map(c);
            }
        }
        return null;
    }

    private static int[] scored(Map<String, Object> a, Map<String, Object> category) {
        int[] count = new int[2];
        for (Object item : list(category, "items")) {
            count[0] += map(a.get("scores")).containsKey(s(map(item), "id")) ? 1 : 0;
            count[1]++;
        }
        return count;
    }

    private static int assessStatus(Map<String, Object> a, Map<String, Object> template) {
        int done = 0, all = 0;
        for (Object c : list(template, "categories")) {
            int[] count = scored(a, map(c));
            done += count[0];
            all += count[1];
        }
        return done == 0 ? 0 : done == all ? 1 : 3;
    }

    private Object mark(Req r) {
        Map<String, Object> a = db.find("assessments", "id", r.i("assmentPropertyId"));
        if (a == null) {
            return err(2, "考核不存在");
        }
        Map<String, Object> scores = new LinkedHashMap<>();
        for (JsonElement e : new Gson().fromJson(r.s("jsonStr"), JsonObject.class).getAsJsonArray("scoreArray")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> item = null;
            for (Object c : list(db.find("assessTemplates", "assmentid", a.get("assmentid")), "categories")) {
                for (Object it : list(map(c), "items")) {
                    item = eq(map(it).get("id"), o.get("assmentEmplateDetalsId").getAsInt()) ? map(it) : item;
                }
            }
            double given = o.get("nscore").getAsDouble();
            if (item == null || given < 0 || given > d(item, "score")) {
                return err(2, item == null ? "考核项不存在" : "评分超出分值：" + s(item, "content"));
            }
            scores.put(s(item, "id"), given);
        }
        map(a.get("scores")).putAll(scores);
        return ok("description", "评分成功");
    }

    private Map<String, Object> route(Map<String, Object> route) {
        List<Object> points = new ArrayList<>();
        int done = 0;
        for (Map<String, Object> p : db.where("patrolPoints", "patrolId", route.get("patrolId"))) {
            String click = s(p, "clickTime");
            done += click.isEmpty() ? 0 : 1;
            points.add(m("pointId", p.get("pointId"), "patrolPointName", s(p, "name"), "name", s(p, "name"),
                    "snCode", s(p, "snCode"), "routeName", s(route, "routeName"), "status", !click.isEmpty(),
                    "checkTime", seconds(s(p, "checkTimeStr")), "checkTimeStr", s(p, "checkTimeStr"),
                    "clickTime", click.isEmpty() ? 0 : ms(click) / 1000, "clickTimeStr", click.isEmpty() ? "" : click.substring(11),
                    "dateLine", s(p, "dateLine")));
        }
        return m("patrolId", route.get("patrolId"), "routeName", s(route, "routeName"),
                "sTime", seconds(s(route, "sTimeStr")), "eTime", seconds(s(route, "eTimeStr")),
                "sTimeStr", s(route, "sTimeStr"), "eTimeStr", s(route, "eTimeStr"),
                "status", done == 0 ? 0 : done == points.size() ? 1 : 2, "patrolPointList", points);
    }

    private static int seconds(String hhmm) {
        String[] f = hhmm.split(":");
        return f.length < 2 ? 0 : Integer.parseInt(f[0]) * 3600 + Integer.parseInt(f[1]) * 60;
    }
}
