/*
 * Holds a nested, serializable tree of plain data: a DeviceListBean carries a code, a description
 * and a list of PatrolPointInfoListBean entries, each of which carries its own GoodTargetListBean
 * list (with OptionBean choices) and an OnSitePointListBean list, and each on-site point in turn
 * holds one DeviceBean. Every class is only private fields with getters, setters and a toString
 * that concatenates the fields; no method computes, checks or converts anything. Getters hand back
 * the stored references and setters keep the passed ones, so lists and nested objects are shared
 * with callers rather than copied.
 */
package com.mellarex.cylcproperty.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree; it implements Serializable so a whole instance, including every nested list and
 * object reachable from it, can go through Java serialization, which succeeds only if each list
 * element and each Object-typed value reached is itself serializable. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding, removing or retyping a field
 * changes it and makes data serialized with the earlier shape unreadable.
 */
public class DeviceListBean implements Serializable {

    /**
     * Plain int with no range check; it reads 0 both when never set and when set to 0, so a caller
     * cannot tell those two cases apart from this field alone.
     */
    private int code;
    private String description;
    /**
     * Stays null until setPatrolPointInfoList is called; nothing here replaces null with an empty
     * list, so callers that iterate over it have to test for null first.
     */
    private List<PatrolPointInfoListBean> patrolPointInfoList;

    @Override
    public String toString() {
        // Builds the text by string concatenation: description is wrapped in single quotes, so a
        // null description prints as 'null', and the list part prints through the list's own
        // toString, which for the standard JDK lists calls toString on each
        // PatrolPointInfoListBean, so the output nests all the way down to every DeviceBean.
        return "DeviceListBean{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", patrolPointInfoList=" + patrolPointInfoList +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing entries through the result
     * changes this bean, and any other holder of the same list sees the change too.
     */
    public List<PatrolPointInfoListBean> getPatrolPointInfoList() {
        return patrolPointInfoList;
    }

    /**
     * Keeps the caller's list by reference, with no copy and no null check; passing null puts the
     * field back to its initial state.
     */
    public void setPatrolPointInfoList(List<PatrolPointInfoListBean> patrolPointInfoList) {
        this.patrolPointInfoList = patrolPointInfoList;
    }

    /**
     * One entry of the outer list. Being a static nested class it holds no reference to a
     * DeviceListBean, so it can be built, passed around or serialized on its own; its
     * goodTargetList and onSitePointList hang the next two levels of the tree beneath it.
     */
    public static class PatrolPointInfoListBean implements Serializable {

        /**
         * id is a plain int with no uniqueness check; two entries in the same list can carry the
         * same id and nothing here notices.
         */
        private int id;
        private int weid;
        private int regionid;
        private String theme;
        private String number;
        /**
         * status and state are two separate ints with their own getters and setters; no code here
         * relates them to each other or to statusMsg and stateMsg.
         */
        private int status;
        /**
         * Typed as Object, so any value can be stored and callers must cast what getTotalprice
         * returns; if the stored object is not Serializable, serializing the enclosing tree throws
         * NotSerializableException.
         */
        private Object totalprice;
        private int userid;
        private int devicetypeid;
        private String username;
        private int stime;
        private int etime;
        private int state;
        private int autotime;
        private int isCreate;
        private int dateline;
        private int period;
        /**
         * sortArray, deliveryid, addressArray and regionidList are also Object-typed and follow
         * the same cast and serialization rules as totalprice; OnSitePointListBean and DeviceBean
         * declare fields with some of the same names, but each level stores its own values and
         * nothing copies them between levels.
         */
        private Object sortArray;
        private Object deliveryid;
        private Object addressArray;
        private String goods_target;
        private Object regionidList;
        private int starttime;
        private int endtime;
        private int index;
        /**
         * The six ...Msg strings sit beside the ints they are named after (statusMsg beside
         * status, stimeMsg beside stime, and so on), but each is set independently; nothing here
         * formats one from the other, so after one setter runs the pair can disagree.
         */
        private String statusMsg;
        private String stateMsg;
        private String isCreateMsg;
        private String stimeMsg;
        private String etimeMsg;
        private String datelineMsg;
        private int departmentId;
        private int closingDate;
        /**
         * Both lists start null and are filled only through their setters; goodTargetList uses
         * GoodTargetListBean, the same type OnSitePointListBean uses for its own goodTargetList.
         */
        private List<GoodTargetListBean> goodTargetList;
        private List<OnSitePointListBean> onSitePointList;

        @Override
        public String toString() {
            // Prints every field in declaration order. theme, number, username, goods_target,
            // stimeMsg, etimeMsg and datelineMsg are wrapped in single quotes while statusMsg,
            // stateMsg and isCreateMsg are printed bare, so one line can show both statusMsg=null
            // and stimeMsg='null'; the two lists expand through their elements' toString.
            return "PatrolPointInfoListBean{" +
                    "id=" + id +
                    ", weid=" + weid +
                    ", regionid=" + regionid +
                    ", theme='" + theme + '\'' +
                    ", number='" + number + '\'' +
                    ", status=" + status +
                    ", totalprice=" + totalprice +
                    ", userid=" + userid +
                    ", devicetypeid=" + devicetypeid +
                    ", username='" + username + '\'' +
                    ", stime=" + stime +
                    ", etime=" + etime +
                    ", state=" + state +
                    ", autotime=" + autotime +
                    ", isCreate=" + isCreate +
                    ", dateline=" + dateline +
                    ", period=" + period +
                    ", sortArray=" + sortArray +
                    ", deliveryid=" + deliveryid +
                    ", addressArray=" + addressArray +
                    ", goods_target='" + goods_target + '\'' +
                    ", regionidList=" + regionidList +
                    ", starttime=" + starttime +
                    ", endtime=" + endtime +
                    ", index=" + index +
                    ", statusMsg=" + statusMsg +
                    ", stateMsg=" + stateMsg +
                    ", isCreateMsg=" + isCreateMsg +
                    ", stimeMsg='" + stimeMsg + '\'' +
                    ", etimeMsg='" + etimeMsg + '\'' +
                    ", datelineMsg='" + datelineMsg + '\'' +
                    ", departmentId=" + departmentId +
                    ", closingDate=" + closingDate +
                    ", goodTargetList=" + goodTargetList +
                    ", onSitePointList=" + onSitePointList +
                    '}';
        }

        /**
         * Accessors here come in getter/setter pairs with no side effects, so calling them in any
         * order or any number of times leaves the same state as a single call to the last setter
         * used.
         */
        public String getDatelineMsg() {
            return datelineMsg;
        }

        public void setDatelineMsg(String datelineMsg) {
            this.datelineMsg = datelineMsg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getWeid() {
            return weid;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public int getRegionid() {
            return regionid;
        }

        public void setRegionid(int regionid) {
            this.regionid = regionid;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns whatever object was stored, or null; its runtime type is decided only by the
         * code that called setTotalprice, so callers should check with instanceof before casting.
         */
        public Object getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(Object totalprice) {
            this.totalprice = totalprice;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getDevicetypeid() {
            return devicetypeid;
        }

        public void setDevicetypeid(int devicetypeid) {
            this.devicetypeid = devicetypeid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getStime() {
            return stime;
        }

        public void setStime(int stime) {
            this.stime = stime;
        }

        public int getEtime() {
            return etime;
        }

        public void setEtime(int etime) {
            this.etime = etime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getAutotime() {
            return autotime;
        }

        public void setAutotime(int autotime) {
            this.autotime = autotime;
        }

        /**
         * isCreate is an int rather than a boolean, so any value, not only 0 or 1, can be stored
         * and read back unchanged.
         */
        public int getIsCreate() {
            return isCreate;
        }

        public void setIsCreate(int isCreate) {
            this.isCreate = isCreate;
        }

        public int getDateline() {
            return dateline;
        }

        public void setDateline(int dateline) {
            this.dateline = dateline;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public Object getSortArray() {
            return sortArray;
        }

        public void setSortArray(Object sortArray) {
            this.sortArray = sortArray;
        }

        public Object getDeliveryid() {
            return deliveryid;
        }

        public void setDeliveryid(Object deliveryid) {
            this.deliveryid = deliveryid;
        }

        public Object getAddressArray() {
            return addressArray;
        }

        public void setAddressArray(Object addressArray) {
            this.addressArray = addressArray;
        }

        public String getGoods_target() {
            return goods_target;
        }

        public void setGoods_target(String goods_target) {
            this.goods_target = goods_target;
        }

        public Object getRegionidList() {
            return regionidList;
        }

        public void setRegionidList(Object regionidList) {
            this.regionidList = regionidList;
        }

        public int getStarttime() {
            return starttime;
        }

        public void setStarttime(int starttime) {
            this.starttime = starttime;
        }

        public int getEndtime() {
            return endtime;
        }

        public void setEndtime(int endtime) {
            this.endtime = endtime;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getStateMsg() {
            return stateMsg;
        }

        public void setStateMsg(String stateMsg) {
            this.stateMsg = stateMsg;
        }

        public String getIsCreateMsg() {
            return isCreateMsg;
        }

        public void setIsCreateMsg(String isCreateMsg) {
            this.isCreateMsg = isCreateMsg;
        }

        public String getStimeMsg() {
            return stimeMsg;
        }

        public void setStimeMsg(String stimeMsg) {
            this.stimeMsg = stimeMsg;
        }

        public String getEtimeMsg() {
            return etimeMsg;
        }

        public void setEtimeMsg(String etimeMsg) {
            this.etimeMsg = etimeMsg;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public int getClosingDate() {
            return closingDate;
        }

        public void setClosingDate(int closingDate) {
            this.closingDate = closingDate;
        }

        /**
         * Like the other list getters, returns the live list, so edits made through it show up in
         * this entry's toString and in any later serialization.
         */
        public List<GoodTargetListBean> getGoodTargetList() {
            return goodTargetList;
        }

        public void setGoodTargetList(List<GoodTargetListBean> goodTargetList) {
            this.goodTargetList = goodTargetList;
        }

        public List<OnSitePointListBean> getOnSitePointList() {
            return onSitePointList;
        }

        public void setOnSitePointList(List<OnSitePointListBean> onSitePointList) {
            this.onSitePointList = onSitePointList;
        }

        /**
         * A titled group of OptionBean choices. It is declared here but referenced by simple name
         * from OnSitePointListBean as well, so a change to its fields affects both the
         * PatrolPointInfoListBean level and the OnSitePointListBean level.
         */
        public static class GoodTargetListBean implements Serializable {

            private String title;
            /**
             * Null until setOption is called; the OptionBean entries keep whatever order the
             * supplied list has, since nothing here sorts them or removes duplicates.
             */
            private List<OptionBean> option;

            @Override
            public String toString() {
                return "GoodTargetListBean{" +
                        "title='" + title + '\'' +
                        ", option=" + option +
                        '}';
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            public void setOption(List<OptionBean> option) {
                this.option = option;
            }

            /**
             * A single choice inside a GoodTargetListBean, holding a text value and an ischecked
             * int; static, so it has no link back to the group that lists it.
             */
            public static class OptionBean implements Serializable {

                private String value;
                /**
                 * An int, not a boolean: the setter accepts any value, so code reading it has to
                 * decide how to treat values other than 0 and 1, and an option never given a value
                 * reads 0.
                 */
                private int ischecked;

                @Override
                public String toString() {
                    return "OptionBean{" +
                            "value='" + value + '\'' +
                            ", ischecked=" + ischecked +
                            '}';
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public int getIschecked() {
                    return ischecked;
                }

                public void setIschecked(int ischecked) {
                    this.ischecked = ischecked;
                }
            }
        }

        /**
         * Second list under each PatrolPointInfoListBean. Static, so it holds no link back to the
         * entry containing it; moving an instance into another entry's list is only a list
         * operation and changes nothing on the instance.
         */
        public static class OnSitePointListBean implements Serializable {

            private int id;
            private int deviceId;
            private String address;
            private int status;
            private String goods_target;
            private String goods_pic;
            private int score;
            private String advicement;
            private int dateline;
            private int onsitetime;
            /**
             * The one nested DeviceBean; null until setDevice is called, in which case toString
             * prints device=null.
             */
            private DeviceBean device;
            /**
             * index, index1 and index2 are three independent ints with no relation enforced
             * between them; DeviceBean declares three ints with the same names that are stored
             * separately.
             */
            private int index;
            private int index1;
            private int index2;
            private String datelineMsg;
            private String onsitetimeMsg;
            private Object sortArray;
            private Object deliveryid;
            private Object addressArray;
            private Object pointidList;
            private String theme;
            /**
             * Same element type as the enclosing entry's goodTargetList, so both lists hold the
             * same kind of item, but they are separate fields and filling one leaves the other
             * untouched.
             */
            private List<GoodTargetListBean> goodTargetList;
            /**
             * onSiteMissonId and sort are declared last, yet toString prints onSiteMissonId right
             * after id and sort right after advicement, so output order here does not follow
             * declaration order.
             */
            private int onSiteMissonId;
            private int sort;

            @Override
            public String toString() {
                // Embeds the device's own full toString, so printing one on-site point prints
                // every DeviceBean field too; address, goods_target, goods_pic, advicement,
                // datelineMsg, onsitetimeMsg and theme are quoted, while the Object fields and the
                // list are not.
                return "OnSitePointListBean{" +
                        "id=" + id +
                        ", onSiteMissonId=" + onSiteMissonId +
                        ", deviceId=" + deviceId +
                        ", address='" + address + '\'' +
                        ", status=" + status +
                        ", goods_target='" + goods_target + '\'' +
                        ", goodTargetList=" + goodTargetList +
                        ", goods_pic='" + goods_pic + '\'' +
                        ", score=" + score +
                        ", advicement='" + advicement + '\'' +
                        ", sort=" + sort +
                        ", dateline=" + dateline +
                        ", onsitetime=" + onsitetime +
                        ", device=" + device +
                        ", index=" + index +
                        ", index1=" + index1 +
                        ", index2=" + index2 +
                        ", datelineMsg='" + datelineMsg + '\'' +
                        ", onsitetimeMsg='" + onsitetimeMsg + '\'' +
                        ", sortArray=" + sortArray +
                        ", deliveryid=" + deliveryid +
                        ", addressArray=" + addressArray +
                        ", pointidList=" + pointidList +
                        ", theme='" + theme + '\'' +
                        '}';
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public List<GoodTargetListBean> getGoodTargetList() {
                return goodTargetList;
            }

            public void setGoodTargetList(List<GoodTargetListBean> goodTargetList) {
                this.goodTargetList = goodTargetList;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOnSiteMissonId() {
                return onSiteMissonId;
            }

            public void setOnSiteMissonId(int onSiteMissonId) {
                this.onSiteMissonId = onSiteMissonId;
            }

            public int getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGoods_target() {
                return goods_target;
            }

            public void setGoods_target(String goods_target) {
                this.goods_target = goods_target;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public void setGoods_pic(String goods_pic) {
                this.goods_pic = goods_pic;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getAdvicement() {
                return advicement;
            }

            public void setAdvicement(String advicement) {
                this.advicement = advicement;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getDateline() {
                return dateline;
            }

            public void setDateline(int dateline) {
                this.dateline = dateline;
            }

            public int getOnsitetime() {
                return onsitetime;
            }

            public void setOnsitetime(int onsitetime) {
                this.onsitetime = onsitetime;
            }

            /**
             * Returns the stored DeviceBean itself, so setting fields on the result changes the
             * device inside this point; callers have to handle null when no device was set.
             */
            public DeviceBean getDevice() {
                return device;
            }

            public void setDevice(DeviceBean device) {
                this.device = device;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getIndex1() {
                return index1;
            }

            public void setIndex1(int index1) {
                this.index1 = index1;
            }

            public int getIndex2() {
                return index2;
            }

            public void setIndex2(int index2) {
                this.index2 = index2;
            }

            public String getDatelineMsg() {
                return datelineMsg;
            }

            public void setDatelineMsg(String datelineMsg) {
                this.datelineMsg = datelineMsg;
            }

            public String getOnsitetimeMsg() {
                return onsitetimeMsg;
            }

            public void setOnsitetimeMsg(String onsitetimeMsg) {
                this.onsitetimeMsg = onsitetimeMsg;
            }

            public Object getSortArray() {
                return sortArray;
            }

            public void setSortArray(Object sortArray) {
                this.sortArray = sortArray;
            }

            public Object getDeliveryid() {
                return deliveryid;
            }

            public void setDeliveryid(Object deliveryid) {
                this.deliveryid = deliveryid;
            }

            public Object getAddressArray() {
                return addressArray;
            }

            public void setAddressArray(Object addressArray) {
                this.addressArray = addressArray;
            }

            /**
             * Object-typed like sortArray and addressArray; the caller decides what to cast it to,
             * and nothing here checks what was stored.
             */
            public Object getPointidList() {
                return pointidList;
            }

            public void setPointidList(Object pointidList) {
                this.pointidList = pointidList;
            }

            /**
             * Innermost level, reached through the device field of an OnSitePointListBean. It
             * mixes String, int and Object fields; the Object ones such as pic, model, address and
             * remark accept any value and must hold Serializable objects for the whole tree to
             * serialize.
             */
            public static class DeviceBean implements Serializable {

                private int id;
                private String device_name;
                private Object pic;
                private String qr_code;
                private Object qr_codefile;
                private String number;
                private int main_typeid;
                private Object model;
                private Object maintain;
                private int addtime;
                private int type;
                private Object address;
                private Object liable_name;
                private Object remark;
                private int dateline;
                private int regionid;
                private int status;
                /**
                 * price is an int, so it holds whole numbers only and reads 0 when unset;
                 * totalprice one level up is an Object instead, and nothing here converts between
                 * the two.
                 */
                private int price;
                private Object manufactor;
                private Object weekmonth;
                private Object tain_count;
                private int weid;
                private int index;
                private int index1;
                private int index2;
                private int starttime;
                private int endtime;
                private int deviceNumber;
                private Object regionidList;
                private int inspectionCount;
                /**
                 * deviceName (Object) and device_name (String) are two separate fields with
                 * separate accessors; setting one leaves the other unchanged.
                 */
                private Object deviceName;
                /**
                 * statusMsg is Object here, unlike the String statusMsg of
                 * PatrolPointInfoListBean, so code moving a value between the two levels needs a
                 * cast or a conversion.
                 */
                private Object statusMsg;
                private String type_name;
                private String building;
                private String period;
                private Object regionList;

                @Override
                public String toString() {
                    // Prints fields in declaration order except that regionList, declared last, is
                    // printed just before regionidList; device_name, qr_code, number, type_name,
                    // building and period are the only quoted values.
                    return "DeviceBean{" +
                            "id=" + id +
                            ", device_name='" + device_name + '\'' +
                            ", pic=" + pic +
                            ", qr_code='" + qr_code + '\'' +
                            ", qr_codefile=" + qr_codefile +
                            ", number='" + number + '\'' +
                            ", main_typeid=" + main_typeid +
                            ", model=" + model +
                            ", maintain=" + maintain +
                            ", addtime=" + addtime +
                            ", type=" + type +
                            ", address=" + address +
                            ", liable_name=" + liable_name +
                            ", remark=" + remark +
                            ", dateline=" + dateline +
                            ", regionid=" + regionid +
                            ", status=" + status +
                            ", price=" + price +
                            ", manufactor=" + manufactor +
                            ", weekmonth=" + weekmonth +
                            ", tain_count=" + tain_count +
                            ", weid=" + weid +
                            ", index=" + index +
                            ", index1=" + index1 +
                            ", index2=" + index2 +
                            ", starttime=" + starttime +
                            ", endtime=" + endtime +
                            ", deviceNumber=" + deviceNumber +
                            ", regionList=" + regionList +
                            ", regionidList=" + regionidList +
                            ", inspectionCount=" + inspectionCount +
                            ", deviceName=" + deviceName +
                            ", statusMsg=" + statusMsg +
                            ", type_name='" + type_name + '\'' +
                            ", building='" + building + '\'' +
                            ", period='" + period + '\'' +
                            '}';
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getBuilding() {
                    return building;
                }

                public void setBuilding(String building) {
                    this.building = building;
                }

                /**
                 * Returns a String, while PatrolPointInfoListBean's period is an int; the two are
                 * unrelated fields despite the shared name.
                 */
                public String getPeriod() {
                    return period;
                }

                public void setPeriod(String period) {
                    this.period = period;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getDevice_name() {
                    return device_name;
                }

                public void setDevice_name(String device_name) {
                    this.device_name = device_name;
                }

                public Object getPic() {
                    return pic;
                }

                public void setPic(Object pic) {
                    this.pic = pic;
                }

                public String getQr_code() {
                    return qr_code;
                }

                public void setQr_code(String qr_code) {
                    this.qr_code = qr_code;
                }

                public Object getQr_codefile() {
                    return qr_codefile;
                }

                public void setQr_codefile(Object qr_codefile) {
                    this.qr_codefile = qr_codefile;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public int getMain_typeid() {
                    return main_typeid;
                }

                public void setMain_typeid(int main_typeid) {
                    this.main_typeid = main_typeid;
                }

                public Object getModel() {
                    return model;
                }

                public void setModel(Object model) {
                    this.model = model;
                }

                public Object getMaintain() {
                    return maintain;
                }

                public void setMaintain(Object maintain) {
                    this.maintain = maintain;
                }

                public int getAddtime() {
                    return addtime;
                }

                public void setAddtime(int addtime) {
                    this.addtime = addtime;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public Object getAddress() {
                    return address;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public Object getLiable_name() {
                    return liable_name;
                }

                public void setLiable_name(Object liable_name) {
                    this.liable_name = liable_name;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public int getDateline() {
                    return dateline;
                }

                public void setDateline(int dateline) {
                    this.dateline = dateline;
                }

                public int getRegionid() {
                    return regionid;
                }

                public void setRegionid(int regionid) {
                    this.regionid = regionid;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public Object getManufactor() {
                    return manufactor;
                }

                public void setManufactor(Object manufactor) {
                    this.manufactor = manufactor;
                }

                public Object getWeekmonth() {
                    return weekmonth;
                }

                public void setWeekmonth(Object weekmonth) {
                    this.weekmonth = weekmonth;
                }

                public Object getTain_count() {
                    return tain_count;
                }

                public void setTain_count(Object tain_count) {
                    this.tain_count = tain_count;
                }

                public int getWeid() {
                    return weid;
                }

                public void setWeid(int weid) {
                    this.weid = weid;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public int getIndex1() {
                    return index1;
                }

                public void setIndex1(int index1) {
                    this.index1 = index1;
                }

                public int getIndex2() {
                    return index2;
                }

                public void setIndex2(int index2) {
                    this.index2 = index2;
                }

                public int getStarttime() {
                    return starttime;
                }

                public void setStarttime(int starttime) {
                    this.starttime = starttime;
                }

                public int getEndtime() {
                    return endtime;
                }

                public void setEndtime(int endtime) {
                    this.endtime = endtime;
                }

                public int getDeviceNumber() {
                    return deviceNumber;
                }

                public void setDeviceNumber(int deviceNumber) {
                    this.deviceNumber = deviceNumber;
                }

                /**
                 * regionList and regionidList are both Object-typed and independent; each getter
                 * returns only its own stored value.
                 */
                public Object getRegionList() {
                    return regionList;
                }

                public void setRegionList(Object regionList) {
                    this.regionList = regionList;
                }

                public Object getRegionidList() {
                    return regionidList;
                }

                public void setRegionidList(Object regionidList) {
                    this.regionidList = regionidList;
                }

                public int getInspectionCount() {
                    return inspectionCount;
                }

                public void setInspectionCount(int inspectionCount) {
                    this.inspectionCount = inspectionCount;
                }

                public Object getDeviceName() {
                    return deviceName;
                }

                public void setDeviceName(Object deviceName) {
                    this.deviceName = deviceName;
                }

                /**
                 * Last accessor pair; like every getter in the tree it returns the stored value
                 * unchanged, with no formatting or lookup.
                 */
                public Object getStatusMsg() {
                    return statusMsg;
                }

                public void setStatusMsg(Object statusMsg) {
                    this.statusMsg = statusMsg;
                }
            }
        }
    }
}
