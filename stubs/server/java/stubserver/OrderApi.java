/*
 * Stand-in for the property back end (not part of the app): notices, event reports, repair and
 * complaint orders, approvals.
 */
package stubserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderApi extends Api {

    static final String[] STATUS = {"", "未处理", "已派单", "已接单", "已跟踪", "已解决", "已取消"};
    private static final String[] REPAIR = {"", "待处理", "已派单", "已接单", "跟踪中", "已处理", "已取消"};
    private static final String[] ORDER = {"", "请假", "出差", "外勤", "补卡", "报销", "离职"};
    private static final String[][] LABELS = {{}, {"请假类型：", "开始时间：", "结束时间："},
            {"出差地点：", "开始时间：", "结束时间："}, {"外勤地点：", "开始时间：", "结束时间："},
            {"补卡时间：", "补卡类型：", "缺卡原因："}, {"报销金额：", "报销类型：", "报销明细："}, {"离职时间：", "离职原因："}};

    OrderApi(PropertyServer server) {
        super(server);
    }

    @Override
    void routes() {
        on("/notice/showList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : page(newest(db.where("notices", "type", r.i("type")), "id"), r.i("pageSize"), r.i("currPage"))) {
                Map<String, Object> row = pick(map(o), "id", "title", "content", "regionId", "status", "startTime", "endTime", "author", "createTime");
                row.put("region", m("title", regionTitle(row.get("regionId"))));
                rows.add(row);
            }
            return ok("noticeList", rows);
        });
        on("/notice/showListByDate", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : newest(db.where("notices", "type", r.i("type")), "id")) {
                Map<String, Object> row = pick(map(o), "id", "title", "content", "regionId", "status", "startTime", "endTime");
                long start = ms(s(row, "startTime"));
                if (start >= r.l("startTime") && start < r.l("endTime") + 86400000L) {
                    row.put("region", regionTitle(row.get("regionId")));
                    row.put("editor", s(map(o), "author"));
                    rows.add(row);
                }
            }
            return ok("noticeList", rows);
        });
        on("/announce/info", r -> {
            Map<String, Object> n = db.find("notices", "id", r.i("announceId"));
            if (n == null) {
                return err(2, "公告不存在");
            }
            if (!in(list(n, "readBy"), r.me())) {
                list(n, "readBy").add(r.me());
            }
            return ok();
        });
        on("/notice/shanchu", r -> {
            Map<String, Object> n = db.find("notices", "id", r.i("id"));
            if (n == null || i(n, "type") != r.i("type")) {
                return err(2, "公告不存在");
            }
            db.t("notices").remove(n);
            return ok("description", "删除成功");
        });
        on("/notice/commit", r -> saveNotice(r, new LinkedHashMap<>()));
        on("/notice/reCommit", r -> {
            Map<String, Object> n = db.find("notices", "id", r.i("id"));
            return n == null ? err(2, "公告不存在") : saveNotice(r, n);
        });

        on("/events/type", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : db.where("eventTypes", "parentid", r.i("parentid"))) {
                rows.add(pick(t, "typeId", "typeName"));
            }
            return ok("data", rows);
        });
        on("/events/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object e : newest(db.where("events", "eventType", r.i("typeId")), "eventId")) {
                if (i(map(e), "status") == r.i("status")) {
                    rows.add(eventRow(map(e)));
                }
            }
            return ok("data", rows);
        });
        on("/events/mylist", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object e : newest(db.where("events", "eventType", r.i("typeId")), "eventId")) {
                if (i(map(e), "commitUserId") == r.me()) {
                    rows.add(eventRow(map(e)));
                }
            }
            return ok("data", rows);
        });
        on("/events/info", r -> {
            Map<String, Object> e = db.find("events", "eventId", r.i("eventId"));
            if (e == null) {
                return err(2, "事件不存在");
            }
            Map<String, Object> by = user(e.get("commitUserId"));
            Map<String, Object> data = pick(e, "typeName", "status", "content", "requirement", "weid", "resolver", "resolve");
            data.putAll(m("statusStr", STATUS[i(e, "status")], "strueName", s(by, "strueName"), "userName", s(by, "strueName"),
                    "mobile", s(by, "mobile"), "propertyName", s(by, "propertyName"), "regionTitle", regionTitle(e.get("regionId")),
                    "regionid", i(e, "regionId"), "dateLineStr", s(e, "dateLine"), "commiteid", i(e, "commitUserId"),
                    "mapList", pics(r, e, "pic")));
            return ok("data", data);
        });
        on("/events/commit", r -> {
            Map<String, Object> type = db.find("eventTypes", "typeId", r.i("type"));
            if (type == null || r.s("content").isEmpty()) {
                return err(2, type == null ? "请选择类型" : "请填写内容");
            }
            String[] regions = s(r.user, "regionId").split(",");
            Map<String, Object> e = db.insert("events", "eventId", m("eventType", r.i("eventType"), "level", r.i("regionid"),
                    "typeId", type.get("typeId"), "typeName", s(type, "typeName"), "content", r.s("content"),
                    "requirement", r.s("requirement"), "status", 1, "commitUserId", r.me(),
                    "regionId", Integer.parseInt(regions[0].isEmpty() ? "0" : regions[0]), "weid", i(r.user, "weid"),
                    "dateLine", now(), "resolver", "", "resolve", "", "pics", files(r)));
            return ok("description", "提交成功", "infoId", e.get("eventId"));
        });
        on("/events/cancel", r -> event(r, "eventId", e -> {
            if (i(e, "status") != 1) {
                return err(2, "该事件已在处理，不能取消");
            }
            e.put("status", 6);
            return ok("description", "已取消");
        }));
        on("/events/review", r -> event(r, "infoId", e -> {
            e.put("resolve", r.s("resolve"));
            return setStatus(e, r.i("status"));
        }));
        on("/events/orders", r -> event(r, "infoId", e -> setStatus(e, r.i("status"))));
        on("/events/refuse", r -> event(r, "infoId", e -> {
            e.putAll(m("status", 1, "resolverId", 0, "resolver", "", "refuseReason", r.s("reason")));
            return ok("description", "已拒单");
        }));
        on("/events/sheet", r -> event(r, "infoId", e -> assign(r, e)));
        on("/events/member", r -> ok("userInfoList", members(r)));

        on("/suggestion/type", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : db.where("suggestionTypes", "infoType", r.i("infoType"))) {
                rows.add(pick(t, "typeId", "typeName"));
            }
            return ok("communityTypeList", rows);
        });
        on("/suggestion/commit", r -> {
            Map<String, Object> type = db.find("suggestionTypes", "typeId", r.i("type"));
            if (type == null || r.s("content").isEmpty()) {
                return err(2, type == null ? "请选择类型" : "请填写内容");
            }
            Map<String, Object> o = newOrder(r, r.i("infoType"), r.i("regionId"), type, r.s("content"), r.s("requireMent"), r.i("typeId"));
            return ok("description", "提交成功", "infoId", o.get("infoId"));
        });
        on("/suggestion/upload", r -> order(r, "info", o -> addPic(r, o, "image")));
        on("/suggestion/review", r -> order(r, "infoId", o -> {
            o.put("resolve", r.s("resolve"));
            return ok("description", "回复成功");
        }));
        on("/suggestion/member", r -> ok("userInfoList", members(r)));
        on("/suggestion/sheet", r -> order(r, "infoId", o -> assign(r, o)));
        on("/suggestion/refuse", r -> order(r, "infoId", o -> {
            if (r.s("status").matches("\\d+")) {
                return setStatus(o, r.i("status"));
            }
            o.putAll(m("status", 1, "resolverId", 0, "resolver", "", "refuseReason", r.s("status")));
            return ok("description", "已拒单");
        }));
        on("/repair/status", r -> order(r, "infoId", o -> setStatus(o, r.i("status"))));
        on("/repair/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object x : newest(db.where("suggestions", "infoType", r.i("repairType") == 0 ? 2 : 1), "infoId")) {
                Map<String, Object> o = map(x);
                if (i(o, "status") == r.i("state") && i(o, "adviceType") == r.i("createType")) {
                    rows.add(m("repairId", o.get("infoId"), "repairTitle", s(o, "typeName"), "repairContent", s(o, "content"),
                            "datelineStr", s(o, "dateLine"), "statusStr", REPAIR[i(o, "status")], "title", regionTitle(o.get("regionId"))));
                }
            }
            return ok("data", rows);
        });
        on("/repair/info", r -> order(r, "infoId", o -> {
            Map<String, Object> owner = db.find("owners", "ownId", o.get("ownerId"));
            Map<String, Object> data = pick(o, "typeName", "mobile", "content", "requirement", "weid", "resolver", "resolve");
            data.putAll(m("statusStr", REPAIR[i(o, "status")], "strueName", s(o, "userName"), "regionTitle", regionTitle(o.get("regionId")),
                    "address", (owner == null ? "" : s(owner, "buildingNum") + "栋"
                            + s(owner, "locationNum") + "单元" + s(owner, "houseNum") + "室"),
                    "dateLineStr", s(o, "dateLine"), "regionid", i(o, "regionId"), "commiteid", i(o, "commitUserId"),
                    "consultationId", o.get("infoId"), "mapList", pics(r, o, "pic")));
            return ok("data", data);
        }));
        on("/repair/review", r -> order(r, "infoId", o -> {
            o.put("resolve", r.s("resolve"));
            return ok("description", "回复成功");
        }));
        on("/repair/member", r -> {
            List<Object> rows = members(r);
            for (Object row : rows) {
                int open = 0;
                for (Map<String, Object> o : db.where("suggestions", "resolverId", map(row).get("userId"))) {
                    open += i(o, "status") >= 2 && i(o, "status") <= 4 ? 1 : 0;
                }
                map(row).put("userStatus", open > 0 ? 1 : 0);
            }
            return ok("userInfoList", rows);
        });
        on("/repair/sheet", r -> order(r, "infoId", o -> assign(r, o)));
        on("/repair/orders", r -> order(r, "infoId", o -> setStatus(o, r.i("status"))));
        on("/repair/refuse", r -> order(r, "infoId", o -> {
            o.putAll(m("status", 1, "resolverId", 0, "resolver", "", "refuseReason", r.s("reason")));
            return ok("description", "已拒单");
        }));
        on("/repair/commit", r -> {
            Map<String, Object> type = db.find("suggestionTypes", "typeId", r.i("typeId"));
            if (type == null || r.s("content").isEmpty()) {
                return err(2, type == null ? "请选择类型" : "请填写内容");
            }
            Map<String, Object> o = newOrder(r, r.i("repairType") == 0 ? 2 : 1, r.i("regionId"), type, r.s("content"),
                    r.s("requireMent"), r.i("adviceTypeId"));
            o.put("pics", files(r));
            return ok("description", "提交成功", "infoId", o.get("infoId"));
        });
        on("/suggestion/QueryRepairAnalyse", r -> analyse(r, 2));
        on("/suggestion/QueryAdviceAnalyse", r -> analyse(r, 1));

        on("/approval/member", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> d : db.t("departments")) {
                List<Object> members = new ArrayList<>();
                for (Map<String, Object> u : db.where("users", "departmentId", d.get("departmentId"))) {
                    members.add(m("approvalId", u.get("userId"), "approvalName", s(u, "strueName"), "avatar", r.url(s(u, "avatar"))));
                }
                rows.add(m("departmentId", d.get("departmentId"), "departmentName", s(d, "departmentName"), "approvalList", members));
            }
            return ok("departmentList", rows);
        });
        on("/approval/type", r -> ok("approvalTypeList", db.t("leaveTypes")));
        on("/approval/reimbursement", r -> ok("reimbursementList", db.t("reimbursementTypes")));
        on("/approval/commit", this::commitApproval);
        on("/approval/pending", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object a : newest(db.t("approvals"), "ownerApprovalId")) {
                if (in(list(map(a), "approvers"), r.me()) && i(map(a), "status") < 2 && acted(map(a), r.me()) == null) {
                    rows.add(approvalRow(r, map(a)));
                }
            }
            return ok("ownerApprovalList", rows);
        });
        on("/approval/sponsor", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object a : newest(db.where("approvals", "applicantUserId", r.me()), "ownerApprovalId")) {
                rows.add(approvalRow(r, map(a)));
            }
            return ok("ownerLaunchList", rows);
        });
        on("/approval/info", this::approvalInfo);
        on("/approval/attitude", r -> {
            Map<String, Object> a = db.find("approvals", "ownerApprovalId", r.i("approvalId"));
            if (a == null || !in(list(a, "approvers"), r.me()) || acted(a, r.me()) != null || i(a, "status") >= 2) {
                return err(2, "该审批无需您处理");
            }
            list(a, "history").add(m("userId", r.me(), "approvalStatus", r.i("attitudeType"),
                    "approvalContent", r.s("content"), "resolveTimeStr", now()));
            boolean all = list(a, "history").size() >= list(a, "approvers").size();
            a.put("status", r.i("attitudeType") == 1 ? 3 : all ? 2 : 1);
            return ok("description", "审批成功");
        });
    }

    private Object saveNotice(Req r, Map<String, Object> n) {
        if (r.s("infoType").isEmpty() || r.s("content").isEmpty()) {
            return err(2, "请填写标题和内容");
        }
        if (r.l("endTime") < r.l("startTime")) {
            return err(2, "结束时间不能早于开始时间");
        }
        n.putAll(m("type", r.i("noticeType"), "title", r.s("infoType"), "content", r.s("content"), "regionId", r.i("regionId"),
                "status", r.i("send"), "startTime", fmt(DAY, r.l("startTime")), "endTime", fmt(DAY, r.l("endTime")),
                "author", r.s("editor")));
        if (n.get("id") != null) {
            return ok("description", "修改成功");
        }
        n.putAll(m("createTime", now(), "readBy", new ArrayList<>()));
        db.insert("notices", "id", n);
        message(0, 0, n.get("id"), 0, s(n, "title"), "新公告：" + s(n, "title"));
        return ok("description", "发布成功");
    }

    private List<Object> files(Req r) {
        List<Object> pics = new ArrayList<>();
        if (!r.s("files").isEmpty()) {
            for (String img : new Gson().fromJson(r.s("files"), String[].class)) {
                pics.add(server.store("pic", Base64.getDecoder().decode(img)));
            }
        }
        return pics;
    }

    private Map<String, Object> eventRow(Map<String, Object> e) {
        return m("repairId", e.get("eventId"), "repairTitle", s(e, "typeName"), "repairContent", s(e, "content"),
                "datelineStr", s(e, "dateLine"), "statusStr", STATUS[i(e, "status")], "title", regionTitle(e.get("regionId")));
    }

    private Object event(Req r, String key, Change change) {
        Map<String, Object> e = db.find("events", "eventId", r.i(key));
        return e == null ? err(2, "事件不存在") : change.apply(e);
    }

    Object order(Req r, String key, Change change) {
        Map<String, Object> o = db.find("suggestions", "infoId", r.i(key));
        return o == null ? err(2, "工单不存在") : change.apply(o);
    }

    static Object setStatus(Map<String, Object> row, int status) {
        if (status < 1 || status > 6) {
            return err(2, "状态不正确");
        }
        row.put("status", status);
        return ok("description", "操作成功");
    }

    Object assign(Req r, Map<String, Object> row) {
        Map<String, Object> to = user(r.i("resolverId"));
        if (to == null) {
            return err(2, "处理人不存在");
        }
        row.putAll(m("resolverId", to.get("userId"), "resolver", s(to, "strueName"), "status", 2));
        if (row.containsKey("infoId")) {
            message(to.get("userId"), i(row, "infoType") == 2 ? 1 : 2, row.get("infoId"), 2,
                    "您有新的" + (i(row, "infoType") == 2 ? "报修" : "投诉") + "工单", s(row, "content"));
        }
        return ok("description", "派单成功");
    }

    List<Object> members(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> u : db.t("users")) {
            if (i(u, "role") == 3 && eq(u.get("weid"), r.i("weid") == 0 ? r.user.get("weid") : r.i("weid"))) {
                rows.add(m("userId", u.get("userId"), "strueName", s(u, "strueName"), "avatar", r.url(s(u, "avatar")),
                        "mobile", s(u, "mobile")));
            }
        }
        return rows;
    }

    Map<String, Object> newOrder(Req r, int infoType, int regionId, Map<String, Object> type, String content, String need, int level) {
        return db.insert("suggestions", "infoId", m("infoType", infoType, "regionId", regionId, "typeId", type.get("typeId"),
                "typeName", s(type, "typeName"), "content", content, "requirement", need, "adviceType", level, "status", 1,
                "commitUserId", r.me(), "ownerId", 0, "userName", s(r.user, "strueName"), "mobile", s(r.user, "mobile"),
                "weid", i(r.user, "weid"), "dateLine", now(), "resolver", "", "resolve", "", "pics", new ArrayList<>()));
    }

    private Object analyse(Req r, int infoType) {
        int[] count = new int[7];
        String regions = "," + r.s("regionidList") + ",";
        for (Map<String, Object> o : db.where("suggestions", "infoType", infoType)) {
            if (regions.equals(",,") || regions.contains("," + s(o, "regionId") + ",")) {
                count[i(o, "status")]++;
                count[0]++;
            }
        }
        return ok("data", m("number", count[0], "unSolvedNumber", count[1], "dispatchedNumber", count[2],
                "receiptNumber", count[3], "trackedNumber", count[4], "resolvedNumber", count[5], "cancelNumber", count[6],
                "status", 0, "weid", r.i("weid")));
    }

    private Object commitApproval(Req r) {
        int type = r.i("commitType");
        List<Object> approvers = new ArrayList<>();
        for (String id : r.s("approver").split(",")) {
            if (!id.trim().isEmpty()) {
                if (user(Integer.parseInt(id.trim())) == null) {
                    return err(2, "审批人不存在");
                }
                approvers.add(Integer.parseInt(id.trim()));
            }
        }
        if (type < 1 || type > 6 || approvers.isEmpty()) {
            return err(2, approvers.isEmpty() ? "请选择审批人" : "申请类型不正确");
        }
        if (type <= 3 && r.l("endTime") < r.l("startTime")) {
            return err(2, "结束时间不能早于开始时间");
        }
        Map<String, Object> a = m("orderType", type, "applicantUserId", r.me(),
                "applicant", r.s("applicant").isEmpty() ? s(r.user, "strueName") : r.s("applicant"), "approvers", approvers,
                "status", 0, "dateLine", now(), "history", new ArrayList<>(), "leaverReason", r.s("leaveReason"));
        if (type <= 3) {
            a.putAll(m("desc4", fmt(MINUTE, r.l("startTime")), "desc5", fmt(MINUTE, r.l("endTime")), "desc6", r.s("leaveDays")));
        }
        Map<String, Object> kind = db.find("leaveTypes", "approvalTypeId", r.i("leaveType"));
        Map<String, Object> money = db.find("reimbursementTypes", "reimbursementId", r.i("reimbursementType"));
        if (type == 1) {
            a.put("desc3", kind == null ? "" : s(kind, "approvalTypeName"));
        } else if (type <= 3) {
            a.put("desc3", r.s("destination"));
        } else if (type == 4) {
            a.putAll(m("desc3", fmt(DAY, r.l("cardTime")), "desc4", r.i("checkType") == 1 ? "上班签到" : "上班签退"));
        } else if (type == 5) {
            a.putAll(m("desc3", r.s("reimbursementMoney"), "desc4", money == null ? "" : s(money, "reimbursementName")));
        } else {
            a.put("desc3", fmt(DAY, r.l("leaveTime")));
        }
        db.insert("approvals", "ownerApprovalId", a);
        return ok("description", "提交成功");
    }

    private static Map<String, Object> acted(Map<String, Object> a, int userId) {
        for (Object h : list(a, "history")) {
            if (i(map(h), "userId") == userId) {
                return map(h);
            }
        }
        return null;
    }

    private Map<String, Object> approvalRow(Req r, Map<String, Object> a) {
        int type = i(a, "orderType");
        String[] values = type == 6 ? new String[]{s(a, "desc3"), s(a, "leaverReason")}
                : type >= 4 ? new String[]{s(a, "desc3"), s(a, "desc4"), s(a, "leaverReason")}
                : new String[]{s(a, "desc3"), s(a, "desc4"), s(a, "desc5")};
        Map<String, Object> row = m("ownerApprovalId", a.get("ownerApprovalId"), "avatar", r.url(s(user(a.get("applicantUserId")), "avatar")),
                "approvalTitle", s(a, "applicant") + "的" + ORDER[type] + "申请", "dateLineStr", s(a, "dateLine"),
                "orderType", type, "approvalStatus", i(a, "status"));
        for (int k = 0; k < 3; k++) {
            row.put("desc" + (k + 1), k < values.length ? LABELS[type][k] + values[k] : "");
        }
        return row;
    }

    private Object approvalInfo(Req r) {
        Map<String, Object> a = db.find("approvals", "ownerApprovalId", r.i("approvalId"));
        if (a == null) {
            return err(2, "审批单不存在");
        }
        Map<String, Object> by = user(a.get("applicantUserId"));
        Map<String, Object> dept = db.find("departments", "departmentId", by == null ? null : by.get("departmentId"));
        Map<String, Object> info = pick(a, "desc3", "desc4", "desc5", "desc6", "leaverReason");
        info.putAll(m("orderType", a.get("orderType"), "approvalStatus", a.get("status"), "avatar", r.url(s(by, "avatar")),
                "applicationName", s(a, "applicant"), "desc1", s(a, "dateLine"), "desc2", s(dept, "departmentName")));
        List<Object> approvers = new ArrayList<>();
        for (Object id : list(a, "approvers")) {
            approvers.add(m("avatar", r.url(s(user(id), "avatar")), "applicationName", s(user(id), "strueName")));
        }
        List<Object> history = new ArrayList<>();
        for (Object o : list(a, "history")) {
            Map<String, Object> h = map(o);
            history.add(m("avatar", r.url(s(user(h.get("userId")), "avatar")), "approvalName", s(user(h.get("userId")), "strueName"),
                    "approvalContent", s(h, "approvalContent"), "approvalStatus", i(h, "approvalStatus"), "resolveTimeStr", s(h, "resolveTimeStr")));
        }
        return ok("personalInfo", info, "userList", approvers, "approvalInfoIterator", history);
    }
}
