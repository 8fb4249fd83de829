/*
 * Stand-in for the property back end (not part of the app): owners and their authentication,
 * property bills and payment, storage, ad slots and venues, contracts, statistics.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class EstateApi extends Api {

    private static final String[] LISTS = {"", "ownerList", "ownerListMobile", "ownerListIDCard", "owner"};

    EstateApi(PropertyServer server) {
        super(server);
    }

    @Override
    void routes() {
        on("/owner/inquire", r -> {
            int type = r.i("infoType");
            if (type < 1 || type > 4) {
                return err(2, "查询类型不正确");
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : db.t("owners")) {
                boolean found = type == 1 ? has(s(o, "userName"), r.s("userName")) : type == 2 ? has(s(o, "mobile"), r.s("mobile"))
                        : type == 3 ? has(s(o, "idcard"), r.s("IDCard")) : same(o, "buildingNum", r) && same(o, "locationNum", r) && same(o, "houseNum", r);
                if (found) {
                    rows.add(m("ownId", o.get("ownId"), "userName", s(o, "userName"), "mobile", s(o, "mobile"), "idcard", s(o, "idcard"),
                            "buildingInfo", house(o), "avatar", r.url(s(o, "avatar"))));
                }
            }
            return ok(LISTS[type], rows);
        });
        on("/owner/show", r -> owner(r, o -> {
            Map<String, Object> info = pick(o, "ownId", "userName", "mobile", "sex", "idcard", "locationNum", "houseNum",
                    "houseType", "buildingArea", "area");
            info.put("buildingInfo", s(o, "buildingNum"));
            info.put("avatar", r.url(s(o, "avatar")));
            return ok("ownerInfo", info);
        }));
        on("/owner/bill", r -> owner(r, o -> {
            List<Object> rows = new ArrayList<>();
            if (r.i("infoType") == 1) {
                for (Object b : newest(db.where("bills", "ownerId", o.get("ownId")), "billId")) {
                    Map<String, Object> bill = map(b);
                    rows.add(m("billId", bill.get("billId"), "price", bill.get("price"), "status", i(bill, "status"),
                            "payTimeStr", i(bill, "status") == 1 ? s(bill, "payTime") : s(bill, "yearStr") + "年物业费"));
                }
                return ok("billList", rows);
            }
            for (Object x : newest(db.where("suggestions", "ownerId", o.get("ownId")), "infoId")) {
                Map<String, Object> order = map(x);
                if (i(order, "infoType") == (r.i("infoType") == 3 ? 2 : 1)) {
                    rows.add(m("ownerSuggestionId", order.get("infoId"), "ownerSuggestionType", s(order, "typeName"),
                            "ownerSuggestionContent", s(order, "content"), "createTimeStr", s(order, "dateLine"), "status", i(order, "status")));
                }
            }
            return ok(r.i("infoType") == 3 ? "ownerSuggestions" : "ownerSuggestionList", rows);
        }));
        on("/identification/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : db.t("owners")) {
                if (has(s(o, "userName"), r.s("name")) && has(s(o, "mobile"), r.s("mobile"))
                        && (r.i("regionId") == 0 || eq(o.get("regionId"), r.i("regionId")))
                        && (r.i("status") == 2 || i(o, "authStatus") == r.i("status"))) {
                    rows.add(m("id", o.get("ownId"), "name", s(o, "userName"), "region", m("title", regionTitle(o.get("regionId"))),
                            "address", regionTitle(o.get("regionId")) + house(o), "mobile", s(o, "mobile"),
                            "type", i(o, "personType"), "status", i(o, "authStatus"), "registTime", s(o, "registTime")));
                }
            }
            return ok("identificationList", page(rows, r.i("pageSize"), r.i("currPage")));
        });
        on("/identification/updateUserMember", r -> owner(r, o -> {
            if (r.i("status") != 0 && r.i("status") != 1) {
                return err(2, "认证状态不正确");
            }
            o.put("authStatus", r.i("status"));
            o.put("personType", r.s("type").isEmpty() ? o.get("personType") : r.i("type"));
            return ok("description", "修改成功");
        }));

        on("/property/show", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : db.t("owners")) {
                if (!has(s(o, "userName"), r.s("realName")) || !has(s(o, "mobile"), r.s("mobile")) || !has(s(o, "idcard"), r.s("IDCard"))) {
                    continue;
                }
                for (Object b : newest(db.where("bills", "ownerId", o.get("ownId")), "billId")) {
                    Map<String, Object> bill = map(b);
                    rows.add(m("propertyPayId", bill.get("billId"), "strueName", s(o, "userName"), "houseNum", house(o),
                            "price", bill.get("price"), "status", i(bill, "status"),
                            "payMsg", s(bill, "yearStr") + "年 " + s(bill, "monthCount") + "个月"));
                }
            }
            return ok("propertyPayList", rows);
        });
        on("/property/info", r -> bill(r, (bill, o) -> {
            Map<String, Object> info = pick(bill, "yearStr", "monthCount", "perMonth", "utilPrice", "price");
            info.putAll(m("avatar", r.url(s(o, "avatar")), "realName", s(o, "userName"), "mobile", s(o, "mobile"),
                    "address", regionTitle(o.get("regionId")) + house(o)));
            return ok("propertyPayInfo", info);
        }));
        on("/wei/alipay/pay", r -> bill(r, (bill, o) -> {
            if (i(bill, "status") == 1) {
                return err(2, "该账单已缴费");
            }
            if (r.i("payInfoType") == 1 || r.i("payInfoType") == 2) {
                return err(3, "支付未成功：线上支付未开通，未扣款");
            }
            bill.putAll(m("status", 1, "payTime", now(), "payType", r.i("payInfoType")));
            return ok("description", "缴费成功");
        }));
        on("/property/QueryTollsAnalyse", r -> {
            int paid = 0, all = 0;
            for (Map<String, Object> bill : db.t("bills")) {
                if (inRegions(r, db.find("owners", "ownId", bill.get("ownerId")))) {
                    paid += i(bill, "status") == 1 ? 1 : 0;
                    all++;
                }
            }
            return ok("data", m("number", all, "paiedNumber", paid, "unPaiedNumber", all - paid, "status", 0, "weid", r.i("weid")));
        });
        on("/property/QueryUserCommitAnalyze", r -> {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            String monday = fmt(DAY, c.getTimeInMillis());
            int[] days = new int[7];
            int total = 0, week = 0;
            for (Map<String, Object> o : db.t("owners")) {
                if (inRegions(r, o)) {
                    total++;
                    int offset = (int) ((ms(day(s(o, "registTime"))) - ms(monday) + 3600000L) / 86400000L);
                    if (offset >= 0 && offset < 7) {
                        days[offset]++;
                        week++;
                    }
                }
            }
            return ok("data", m("totalNumber", total, "number", week, "monNumber", days[0], "tueNumber", days[1],
                    "wedNumber", days[2], "thuNumber", days[3], "friNumber", days[4], "satNumber", days[5], "sunNumber", days[6],
                    "weid", r.i("weid")));
        });
        on("/property/QueryUserCommitAnalyzeYear", r -> {
            Map<String, Object> data = m("number", 0, "weid", r.i("weid"));
            for (int month = 1; month <= 12; month++) {
                data.put("number" + month, 0);
            }
            for (Map<String, Object> o : db.t("owners")) {
                String time = s(o, "registTime");
                if (inRegions(r, o) && time.startsWith(r.s("year") + "-")) {
                    String key = "number" + Integer.parseInt(time.substring(5, 7));
                    data.put(key, i(data, key) + 1);
                    data.put("number", i(data, "number") + 1);
                }
            }
            return ok("data", data);
        });

        on("/warehouse/show", r -> {
            int in = 0, out = 0;
            String today = day(now());
            for (Map<String, Object> h : db.t("goodsHistory")) {
                if (day(s(h, "timestamp")).equals(today)) {
                    in += i(h, "goodStatus") == 0 ? 1 : 0;
                    out += i(h, "goodStatus") == 1 ? 1 : 0;
                }
            }
            return ok("wareCount", in, "outCount", out);
        });
        on("/warehouse/good", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : db.where("goods", "regionId", r.i("villageId"))) {
                Map<String, Object> row = pick(g, "goodId", "goodsName", "goodsNum", "specification");
                row.put("pic", r.url(s(g, "pic")));
                rows.add(row);
            }
            return ok("goodsInfoList", rows);
        });
        on("/warehouse/depot", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> h : db.where("warehouses", "regionId", r.i("villageId"))) {
                rows.add(pick(h, "wareHouseId", "wareHouseName"));
            }
            return ok("wareHouseInfoList", rows);
        });
        on("/warehouse/in", this::stock);
        on("/warehouse/goodsType", r -> ok("goodsTypeList", db.t("goodsTypes")));
        on("/warehouse/addGood", r -> {
            Map<String, Object> kind = db.find("goodsTypes", "goodsTypeId", r.i("goodsTypeId"));
            byte[] img = r.files.get("image");
            if (kind == null || db.find("regions", "regionId", r.i("villageId")) == null || r.s("specification").isEmpty()) {
                return err(2, kind == null ? "请选择物品" : r.s("specification").isEmpty() ? "请填写规格型号" : "请选择小区");
            }
            Map<String, Object> g = db.insert("goods", "goodId", m("regionId", r.i("villageId"), "goodsName", s(kind, "goodsTypeName"),
                    "specification", r.s("specification"), "pic", img == null || img.length == 0 ? "" : server.store("goods", img)));
            g.put("goodsNum", String.format("WL-%04d", i(g, "goodId")));
            return ok("description", "添加成功");
        });
        on("/warehouse/addDepot", r -> {
            byte[] img = r.files.get("image");
            if (r.s("wareHouseName").isEmpty() || db.find("regions", "regionId", r.i("villageId")) == null) {
                return err(2, r.s("wareHouseName").isEmpty() ? "请填写仓库名称" : "请选择小区");
            }
            db.insert("warehouses", "wareHouseId", m("regionId", r.i("villageId"), "wareHouseName", r.s("wareHouseName"),
                    "area", r.s("area"), "pic", img == null || img.length == 0 ? "" : server.store("depot", img)));
            return ok("description", "添加成功");
        });
        on("/warehouse/detail", r -> {
            List<Object> rows = new ArrayList<>();
            if (r.i("infoType") == 1) {
                for (Map<String, Object> g : db.where("goods", "regionId", r.i("villageId"))) {
                    if (has(s(g, "goodsName"), r.s("goodsName"))) {
                        int amount = 0;
                        for (Map<String, Object> st : db.where("stock", "goodId", g.get("goodId"))) {
                            amount += i(st, "amount");
                        }
                        rows.add(m("itemId", g.get("goodId"), "itemName", s(g, "goodsName"), "itemNumber", s(g, "goodsNum"),
                                "itemRule", s(g, "specification"), "itemAmount", amount));
                    }
                }
                return ok("itemInquires", rows);
            }
            Map<String, Object> g = db.find("goods", "goodId", r.i("goodsId"));
            if (g == null) {
                return err(2, "物品不存在");
            }
            List<Object> rooms = new ArrayList<>();
            for (Map<String, Object> st : db.where("stock", "goodId", g.get("goodId"))) {
                rooms.add(m("wareRomeName", s(db.find("warehouses", "wareHouseId", st.get("wareHouseId")), "wareHouseName"),
                        "wareRomeAmount", i(st, "amount")));
            }
            rows.add(m("goodsRelationName", s(g, "goodsName"), "goodsRelationNumber", s(g, "goodsNum"),
                    "goodSpecification", s(g, "specification"), "goodsRelationPic", r.url(s(g, "pic")), "wareRoomList", rooms));
            return ok("goodsDetailRelations", rows);
        });
        on("/warehouse/history", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object x : newest(db.t("goodsHistory"), "id")) {
                Map<String, Object> h = map(x);
                Map<String, Object> g = db.find("goods", "goodId", h.get("goodId"));
                if (g != null && eq(g.get("regionId"), r.i("villageId"))) {
                    rows.add(m("id", h.get("id"), "goodsName", s(g, "goodsName"), "goodsSerialNumber", s(g, "goodsNum"),
                            "goodSpecification", s(g, "specification"), "goodsNumber", i(h, "amount"), "goodStatus", i(h, "goodStatus"),
                            "warehouseName", s(db.find("warehouses", "wareHouseId", h.get("wareHouseId")), "wareHouseName"),
                            "timestamp", ms(s(h, "timestamp")), "goodsPic", r.url(s(g, "pic")), "goodsManager", s(h, "manager"),
                            "remark", s(h, "remark")));
                }
            }
            return ok("goodsHistories", rows);
        });

        on("/resource/show", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> res : db.where("resources", "type", r.i("type"))) {
                if (r.i("regionId") == 0 || eq(res.get("regionId"), r.i("regionId"))) {
                    Map<String, Object> row = pick(res, "resourceId", "resourceName", "resourceAddress", "rent");
                    row.putAll(m("resourceStatus", booked(res.get("resourceId"), day(now()), day(now())) ? 1 : 0,
                            "dateLineStr", s(res, "dateLine")));
                    rows.add(row);
                }
            }
            return ok("resourceList", rows);
        });
        on("/resource/history", r -> {
            List<Object> rows = new ArrayList<>();
            for (Object x : newest(db.where("resourceApplications", "resourceId", r.i("resourceId")), "id")) {
                Map<String, Object> a = map(x);
                rows.add(m("advertisementTitle", s(a, "advertisementTitle"), "sTimeStr", s(a, "sTime"), "eTimeStr", s(a, "eTime"),
                        "rent", a.get("rent")));
            }
            return ok("resourceApplicationList", rows);
        });
        on("/resource/commit", r -> {
            Map<String, Object> res = db.find("resources", "resourceId", r.i("resourceId"));
            String from = fmt(DAY, r.l("sTime")), to = fmt(DAY, r.l("eTime"));
            if (res == null || r.l("sTime") == 0 || to.compareTo(from) < 0) {
                return err(2, res == null ? "资源不存在" : "请选择正确的起止时间");
            }
            if (booked(res.get("resourceId"), from, to)) {
                return err(2, "该时段已被占用");
            }
            db.insert("resourceApplications", "id", m("resourceId", res.get("resourceId"), "advertisementTitle", r.s("advertisementTitle"),
                    "applicationName", r.s("applicationName"), "applicationMobile", r.s("applicationMobile"), "sTime", from, "eTime", to,
                    "description", r.s("description"), "rent", res.get("rent"), "dateLine", now()));
            return ok("description", "申请成功");
        });
        on("/contract/show", r -> {
            List<Object> rows = new ArrayList<>();
            String today = day(now());
            for (Map<String, Object> c : db.where("contracts", "contractType", r.i("contractType"))) {
                if (r.i("regionId") == 0 || eq(c.get("regionId"), r.i("regionId"))) {
                    Map<String, Object> row = pick(c, "contractId", "contractTitle", "partyAName", "partyBName", "contractRent",
                            "checkTimeStr", "effectiveTimeStr", "expireTimeStr");
                    row.put("contractStatus", today.compareTo(s(c, "effectiveTimeStr")) < 0 ? 0
                            : today.compareTo(s(c, "expireTimeStr")) > 0 ? 2 : 1);
                    rows.add(row);
                }
            }
            return ok("contractManagementList", rows);
        });

        on("/statistics/region", r -> ok("regionCount", db.t("regions").size(), "buildingCount", db.t("buildings").size(),
                "personCount", db.t("owners").size()));
        on("/statistics/property", r -> {
            Set<String> companies = new LinkedHashSet<>();
            int[] roles = new int[9];
            for (Map<String, Object> u : db.where("users", "mode", 1)) {
                companies.add(s(u, "propertyName"));
                roles[i(u, "role")]++;
            }
            return ok("companyCount", companies.size(), "managerCount", roles[0] + roles[1] + roles[4],
                    "serviceCount", roles[2], "secureCount", roles[8]);
        });
        on("/statistics/eventsReported", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> region : db.t("regions")) {
                rows.add(m("regionTitle", s(region, "regionTitle"), "eventCount", db.where("events", "regionId", region.get("regionId")).size()));
            }
            return ok("regionInfoList", rows);
        });
        on("/statistics/eventHanding", r -> {
            Map<String, Object> out = ok();
            for (int status = 1; status <= 6; status++) {
                out.put("status" + status, db.where("events", "status", status).size());
            }
            return out;
        });
    }

    interface BillChange {
        Object apply(Map<String, Object> bill, Map<String, Object> owner);
    }

    private Object owner(Req r, Change change) {
        Map<String, Object> o = db.find("owners", "ownId", r.i("ownerId"));
        return o == null ? err(2, "业主不存在") : change.apply(o);
    }

    private Object bill(Req r, BillChange change) {
        Map<String, Object> bill = db.find("bills", "billId", r.i("propertyPayId"));
        return bill == null ? err(2, "账单不存在") : change.apply(bill, db.find("owners", "ownId", bill.get("ownerId")));
    }

    private static String house(Map<String, Object> o) {
        return s(o, "buildingNum") + "栋" + s(o, "locationNum") + "单元" + s(o, "houseNum") + "室";
    }

    private static boolean same(Map<String, Object> o, String key, Req r) {
        return r.s(key).isEmpty() || s(o, key).equals(r.s(key));
    }

    private static boolean inRegions(Req r, Map<String, Object> o) {
        String regions = "," + r.s("regionidList") + ",";
        return o != null && (regions.equals(",,") || regions.contains("," + s(o, "regionId") + ","));
    }

    private boolean booked(Object resourceId, String from, String to) {
        for (Map<String, Object> a : db.where("resourceApplications", "resourceId", resourceId)) {
            if (s(a, "sTime").compareTo(to) <= 0 && from.compareTo(s(a, "eTime")) <= 0) {
                return true;
            }
        }
        return false;
    }

    private Object stock(Req r) {
        Map<String, Object> g = db.find("goods", "goodId", r.i("goodsId"));
        Map<String, Object> h = db.find("warehouses", "wareHouseId", r.i("wareHouseId"));
        if (g == null || h == null || r.i("amount") <= 0) {
            return err(2, g == null ? "物品不存在" : h == null ? "仓库不存在" : "数量必须大于0");
        }
        Map<String, Object> st = null;
        for (Map<String, Object> row : db.where("stock", "goodId", g.get("goodId"))) {
            st = eq(row.get("wareHouseId"), h.get("wareHouseId")) ? row : st;
        }
        boolean in = r.i("infoType") == 1;
        if (st == null) {
            st = m("goodId", g.get("goodId"), "wareHouseId", h.get("wareHouseId"), "amount", 0);
        }
        if (!in && i(st, "amount") < r.i("amount")) {
            return err(2, "库存不足，当前库存" + i(st, "amount"));
        }
        if (!db.t("stock").contains(st)) {
            db.t("stock").add(st);
        }
        st.put("amount", i(st, "amount") + (in ? r.i("amount") : -r.i("amount")));
        db.insert("goodsHistory", "id", m("goodId", g.get("goodId"), "wareHouseId", h.get("wareHouseId"), "goodStatus", in ? 0 : 1,
                "amount", r.i("amount"), "manager", r.s("manager"), "remark", r.s("remark"), "carrier", r.s("carrier"),
                "price", r.s("price"), "timestamp", now()));
        return ok("description", in ? "入库成功" : "出库成功");
    }
}
